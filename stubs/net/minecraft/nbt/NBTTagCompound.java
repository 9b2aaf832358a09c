// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> field_74784_a = new HashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public Set<String> func_150296_c() {
        return this.field_74784_a.keySet();
    }

    public void func_74782_a(String key, NBTBase value) {
        this.field_74784_a.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        this.field_74784_a.put(key, new Value(1, value));
    }

    public void func_74777_a(String key, short value) {
        this.field_74784_a.put(key, new Value(2, value));
    }

    public void func_74768_a(String key, int value) {
        this.field_74784_a.put(key, new Value(3, value));
    }

    public void func_74772_a(String key, long value) {
        this.field_74784_a.put(key, new Value(4, value));
    }

    public void func_74776_a(String key, float value) {
        this.field_74784_a.put(key, new Value(5, value));
    }

    public void func_74778_a(String key, String value) {
        this.field_74784_a.put(key, new Value(8, value));
    }

    public void func_74783_a(String key, int[] value) {
        this.field_74784_a.put(key, new Value(11, value));
    }

    public void func_74757_a(String key, boolean value) {
        this.func_74774_a(key, (byte) (value ? 1 : 0));
    }

    @Nullable
    public NBTBase func_74781_a(String key) {
        return this.field_74784_a.get(key);
    }

    public boolean func_74764_b(String key) {
        return this.field_74784_a.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = this.field_74784_a.get(key);
        int id = tag == null ? 0 : tag.func_74732_a();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private Number number(String key) {
        NBTBase tag = this.field_74784_a.get(key);
        return tag instanceof Value && ((Value) tag).data instanceof Number ? (Number) ((Value) tag).data : 0;
    }

    public byte func_74771_c(String key) {
        return this.number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return this.number(key).shortValue();
    }

    public int func_74762_e(String key) {
        // For a float tag, this truncates toward zero: -1.5 gives -1. The game's float tag floors
        // it instead, giving -2. func_74771_c and func_74765_d likewise truncate where the game
        // floors.
        return this.number(key).intValue();
    }

    public long func_74763_f(String key) {
        return this.number(key).longValue();
    }

    public float func_74760_g(String key) {
        return this.number(key).floatValue();
    }

    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return this.func_150297_b(key, 8) ? (String) ((Value) this.field_74784_a.get(key)).data : "";
    }

    public int[] func_74759_k(String key) {
        return this.func_150297_b(key, 11) ? (int[]) ((Value) this.field_74784_a.get(key)).data : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        return this.func_150297_b(key, 10) ? (NBTTagCompound) this.field_74784_a.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (this.func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList) this.field_74784_a.get(key);
            return list.func_74745_c() > 0 && list.field_74746_b != type ? new NBTTagList() : list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        this.field_74784_a.remove(key);
    }

    public void func_179237_a(NBTTagCompound other) {
        for (String key : other.field_74784_a.keySet()) {
            NBTBase tag = other.field_74784_a.get(key);
            if (tag instanceof NBTTagCompound && this.func_150297_b(key, 10))
                this.func_74775_l(key).func_179237_a((NBTTagCompound) tag);
            else
                this.func_74782_a(key, tag.func_74737_b());
        }
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        this.field_74784_a.forEach((key, tag) -> copy.func_74782_a(key, tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && this.field_74784_a.equals(((NBTTagCompound) other).field_74784_a);
    }

    @Override
    public int hashCode() {
        return this.field_74784_a.hashCode();
    }

    // The primitive tags (byte, short, int, long, float, string, int array) in one plain holder.
    private static final class Value extends NBTBase {
        private final byte id;
        private final Object data;

        private Value(int id, Object data) {
            this.id = (byte) id;
            this.data = data;
        }

        @Override
        public byte func_74732_a() {
            return this.id;
        }

        @Override
        public NBTBase func_74737_b() {
            return new Value(this.id, this.data instanceof int[] ? ((int[]) this.data).clone() : this.data);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Value && this.id == ((Value) other).id && Objects.deepEquals(this.data, ((Value) other).data);
        }

        @Override
        public int hashCode() {
            return Arrays.deepHashCode(new Object[] {this.data});
        }
    }
}
