/*
 * Runs one recipe at a time for a machine tile, one step per update call. With no current recipe,
 * it scans the machine's recipe map for the first recipe whose inputs are present and whose
 * outputs would fit. It takes that recipe's inputs at once and resets progress. Each later step
 * pays an energy share and advances progress. At the end it gives the outputs, adds energyOut and
 * clears the recipe. Only the recipe name and progress are saved, so a reloaded machine resumes
 * without taking its inputs again.
 */
package fr.tellavel.rtech.machine.processor;

import fr.tellavel.rtech.inventory.REnergyHandler;
import fr.tellavel.rtech.inventory.RItemStacksHandler;
import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.machine.RMachineTE;
import fr.tellavel.rtech.machine.impl.ASlotData;
import fr.tellavel.rtech.machine.impl.EMachineStates;
import fr.tellavel.rtech.recipe.ROreStack;
import fr.tellavel.rtech.recipe.RRecipe;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;

public class RecipeProcessor implements IProcessor, INBTSerializable<NBTTagCompound> {

    protected final RMachineTE tile;

    /**
     * Null between runs. It is set together with taking the inputs, so a non-null recipe means its
     * inputs are already spent.
     */
    protected RRecipe recipe;
    protected int progress;

    public RecipeProcessor(RMachineTE tile) {
        this.tile = tile;
    }

    @Override
    public void update() {
        if (this.recipe == null) {
            this.recipe = this.findRecipe();
            if (this.recipe == null) {
                this.tile.setState(EMachineStates.IDLE);
                return;
            }
            // The inputs are taken once, here, at the start. The slots are searched again instead
            // of reusing the ones findRecipe matched.
            this.inputs(this.recipe, true);
            this.progress = 0;
        }

        REnergyHandler energy = this.tile.getEnergyHandler();
        // Ceiling of energyIn / duration: energyIn 1000 with duration 300 gives 1299 / 300 = 4 per
        // step, or 1200 over the whole run.
        int cost = (this.recipe.getEnergyIn() + this.recipe.getDuration() - 1) / this.recipe.getDuration();
        // Without enough energy the step is skipped. Progress and the taken inputs stay, and the
        // next update tries again.
        if (!energy.canConsume(cost)) {
            this.tile.setState(EMachineStates.NOPOWER);
            return;
        }

        energy.consumeEnergy(cost);
        this.progress++;
        this.tile.setState(EMachineStates.WORKING);

        // With duration 300, the 300th paid step ends the run.
        if (this.progress >= this.recipe.getDuration()) {
            this.outputs(this.recipe, true);
            energy.setEnergy(energy.getEnergyStored() + this.recipe.getEnergyOut());
            this.recipe = null;
            this.progress = 0;
        }
        // func_70296_d is called only on a working step, because the idle and no-power paths
        // return before reaching it.
        this.tile.func_70296_d();
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * Returns 0 while no recipe runs.
     */
    public int getMaxProgress() {
        return this.recipe == null ? 0 : this.recipe.getDuration();
    }

    private RRecipe findRecipe() {
        // The first match wins, in the order the values come from getAll. A recipe whose inputs
        // are present but whose outputs would not fit is passed over.
        for (RRecipe candidate : this.tile.getMachine().getMap().getRecipes().getAll().values()) {
            if (this.inputs(candidate, false) && this.outputs(candidate, false)) {
                return candidate;
            }
        }
        return null;
    }

    // Whether the recipe's inputs are in the input slots and tanks; takes them when take is true
    private boolean inputs(RRecipe recipe, boolean take) {
        RItemStacksHandler items = this.tile.getItemsHandler();
        Set<Integer> used = new HashSet<>();
        for (ROreStack ore : recipe.getItemsIn()) {
            // Each ore stack needs its own input slot holding at least its amount; amounts are not
            // summed across slots. Two stacks of 4, with 16 in slot 0 and nothing elsewhere, fail:
            // find marks slot 0 used for the first, so the second finds no slot.
            int slot = find(items.getSlots(), items::getData, true, used,
                    i -> ore.matches(items.getStackInSlot(i)) && items.getStackInSlot(i).func_190916_E() >= ore.getAmount());
            if (slot < 0) {
                return false;
            }
            // Non-consumable stacks must be present but stay in their slots.
            if (take && ore.isConsumable()) {
                items.takeItem(slot, ore.getAmount(), false);
            }
        }

        List<RTank> tanks = this.tile.getFluidsHandler().getTanks();
        // Tank indices are numbered apart from slot indices, so the used set starts empty again.
        used.clear();
        for (FluidStack fluid : recipe.getFluidsIn()) {
            int tank = find(tanks.size(), i -> tanks.get(i).getData(), true, used,
                    i -> fluid.isFluidEqual(tanks.get(i).getFluid()) && tanks.get(i).getFluidAmount() >= fluid.amount);
            if (tank < 0) {
                return false;
            }
            // Taking always drains every fluid input.
            if (take) {
                tanks.get(tank).drain(fluid.amount, true);
            }
        }
        return true;
    }

    // Whether the recipe's outputs fit in the output slots and tanks; gives them, each with its chance, when give is true
    private boolean outputs(RRecipe recipe, boolean give) {
        // The chance rolls for all outputs use this Random.
        Random random = this.tile.func_145831_w().field_73012_v;

        RItemStacksHandler items = this.tile.getItemsHandler();
        Set<Integer> used = new HashSet<>();
        for (ItemStack stack : recipe.getItemsOut()) {
            // Each output needs its own output slot, tested with putItem(i, stack, true). Two
            // outputs never share a slot, even ones that would stack together.
            int slot = find(items.getSlots(), items::getData, false, used, i -> items.putItem(i, stack, true).func_190926_b());
            if (slot < 0) {
                return false;
            }
            // The chance is in percent. nextInt(100) gives 0 to 99, so weight 25 passes on 25 of
            // the 100 values, 100 always passes and 0 never does. getWeight matches by identity,
            // which works because stack is the very object taken from that list.
            if (give && random.nextInt(100) < recipe.getItemsOut().getWeight(stack)) {
                items.putItem(slot, stack.func_77946_l(), false);
            }
        }

        List<RTank> tanks = this.tile.getFluidsHandler().getTanks();
        used.clear();
        for (FluidStack fluid : recipe.getFluidsOut()) {
            // A tank fits only when fill with false reports the whole amount; partial room does
            // not count.
            int tank = find(tanks.size(), i -> tanks.get(i).getData(), false, used, i -> tanks.get(i).fill(fluid, false) == fluid.amount);
            if (tank < 0) {
                return false;
            }
            if (give && random.nextInt(100) < recipe.getFluidsOut().getWeight(fluid)) {
                tanks.get(tank).fill(fluid, true);
            }
        }
        return true;
    }

    // The first input (or output) slot not used yet that fits, -1 if none
    private static int find(int count, IntFunction<ASlotData> data, boolean input, Set<Integer> used, IntPredicate fits) {
        for (int i = 0; i < count; i++) {
            // A slot that qualifies is reserved in used, so later ingredients in the same call
            // skip it.
            if ((input ? data.apply(i).isInput() : data.apply(i).isOutput()) && !used.contains(i) && fits.test(i)) {
                used.add(i);
                return i;
            }
        }
        return -1;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        // Nothing is written between runs, so loading such a tag leaves no recipe.
        if (this.recipe != null) {
            nbt.func_74778_a("Recipe", this.recipe.getName());
            nbt.func_74768_a("Progress", this.progress);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // The recipe is looked up by name in the machine's map. Its inputs were taken before
        // saving, so update carries on without taking them again.
        this.recipe = nbt.func_74764_b("Recipe") ? this.tile.getMachine().getMap().getRecipes().get(nbt.func_74779_i("Recipe")) : null;
        this.progress = nbt.func_74762_e("Progress");
    }
}
