// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private ICapabilityProvider capabilities;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
        this.capabilities = itemIn == null ? null : itemIn.initCapabilities(this, null);
    }

    /**
     * Ignores any ForgeCaps tag, so capabilities start without saved data; Forge passes that tag
     * to initCapabilities.
     */
    public ItemStack(NBTTagCompound compound) {
        this.item = Item.func_111206_d(compound.func_74779_i("id"));
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10))
            this.stackTagCompound = compound.func_74775_l("tag");
        this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
    }

    /**
     * Writes no ForgeCaps tag, unlike Forge, which saves the capabilities' data there.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(this.item);
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.stackSize);
        nbt.func_74777_a("Damage", (short) this.itemDamage);
        if (this.stackTagCompound != null)
            nbt.func_74782_a("tag", this.stackTagCompound);
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.stackSize <= 0
                || this.itemDamage < -32768 || this.itemDamage > 65535;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        this.func_190920_e(this.stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        this.func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.stackSize);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(i);
        this.func_190918_g(i);
        return split;
    }

    public int func_77960_j() {
        return this.func_77973_b().getMetadata(this);
    }

    public int func_77952_i() {
        return this.itemDamage;
    }

    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(0, meta);
    }

    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    /**
     * Ignores the Unbreakable tag; the game gives false when the stack's tag has Unbreakable set.
     */
    public boolean func_77984_f() {
        return !this.func_190926_b() && this.item.func_77612_l() > 0;
    }

    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    /**
     * The copy's capabilities come fresh from initCapabilities; Forge serializes this stack's
     * capabilities and hands that data to the copy.
     */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        if (this.stackTagCompound != null)
            copy.stackTagCompound = this.stackTagCompound.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() {
        return !this.func_190926_b() && this.stackTagCompound != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return this.stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public String func_82833_r() {
        return this.func_77973_b().func_77653_i(this);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        return stackA == stackB || !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.func_77969_a(stackB);
    }

    /**
     * Compares only the tags; Forge also requires the two stacks' capabilities to be compatible.
     */
    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b())
            return true;
        if (stackA.func_190926_b() || stackB.func_190926_b())
            return false;
        return stackA.stackTagCompound == null ? stackB.stackTagCompound == null : stackA.stackTagCompound.equals(stackB.stackTagCompound);
    }

    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b())
            return true;
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.stackSize == stackB.stackSize && func_179545_c(stackA, stackB)
                && func_77970_a(stackA, stackB);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return !this.func_190926_b() && this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return !this.func_190926_b() && this.capabilities != null ? this.capabilities.getCapability(capability, facing) : null;
    }
}
