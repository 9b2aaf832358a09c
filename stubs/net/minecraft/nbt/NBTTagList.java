// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> field_74747_a = new ArrayList<>();
    byte field_74746_b = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase nbt) {
        // A tag whose type differs from the first tag's is dropped silently here, while the game
        // also logs a warning.
        if (this.field_74746_b == 0)
            this.field_74746_b = nbt.func_74732_a();
        else if (this.field_74746_b != nbt.func_74732_a())
            return;
        this.field_74747_a.add(nbt);
    }

    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < this.field_74747_a.size() && this.field_74747_a.get(i) instanceof NBTTagCompound)
            return (NBTTagCompound) this.field_74747_a.get(i);
        return new NBTTagCompound();
    }

    public int func_74745_c() {
        return this.field_74747_a.size();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = this.field_74746_b;
        this.field_74747_a.forEach(tag -> copy.field_74747_a.add(tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && this.field_74746_b == ((NBTTagList) other).field_74746_b
                && this.field_74747_a.equals(((NBTTagList) other).field_74747_a);
    }

    @Override
    public int hashCode() {
        return this.field_74747_a.hashCode();
    }
}
