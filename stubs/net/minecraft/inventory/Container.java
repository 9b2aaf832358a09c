// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        return slotIn;
    }

    /**
     * Here a listener added twice is kept twice and gets nothing. Minecraft throws on a repeat and
     * sends it all slot contents.
     */
    public void func_75132_a(IContainerListener listener) {
        this.field_75149_d.add(listener);
    }

    // Slots are not synced in the stand-in: nothing to send.
    public void func_75142_b() {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    // Shift-click: the game calls it again while it returns the same item as the slot holds.
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return this.field_75151_b.get(index).func_75211_c();
    }

    // Tops up the slots of [startIndex, endIndex) holding the same item, then fills the first empty one that takes it.
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
                Slot slot = this.field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack held = slot.func_75211_c();
                if (pass == 0 && stack.func_77976_d() > 1 && !held.func_190926_b() && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack)) {
                    int moved = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()) - held.func_190916_E());
                    if (moved > 0) {
                        stack.func_190918_g(moved);
                        held.func_190917_f(moved);
                        slot.func_75218_e();
                        merged = true;
                    }
                } else if (pass == 1 && held.func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                    return true;
                }
            }
        }
        return merged;
    }
}
