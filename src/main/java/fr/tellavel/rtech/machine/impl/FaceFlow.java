/*
 * Keeps one EFlow per block face, all FREE at first, and saves them to NBT as an int array of
 * ordinals. canInput and canOutput read that map, and canConnect accepts any face that allows
 * either direction.
 */
package fr.tellavel.rtech.machine.impl;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.INBTSerializable;

public final class FaceFlow implements INBTSerializable<NBTTagCompound> {
    private final Map<EnumFacing, EFlow> flowMap = new HashMap<>();

    public FaceFlow() {
        for(EnumFacing value : EnumFacing.values()) {
            this.flowMap.put(value, EFlow.FREE);
        }
    }

    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();

        int[] data = new int [EnumFacing.values().length];
        for(EnumFacing face : EnumFacing.values()) {
            // The array position comes from func_176745_a, so the stored order follows that index
            // rather than the order of values().
            data[face.func_176745_a()] = this.flowMap.get(face).ordinal();
        }
        nbt.func_74783_a("FaceFlow", data);

        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        // The map is cleared first, so without a FaceFlow tag it stays empty. Then get returns
        // null, and every non-null face refuses both input and output.
        flowMap.clear();

        if(nbt.func_74764_b("FaceFlow")) {
            int[] data = nbt.func_74759_k("FaceFlow");
            for(EnumFacing face : EnumFacing.values()) {
                this.flowMap.put(face, EFlow.values()[data[face.func_176745_a()]]);
            }
        }
    }

    public boolean canConnect(EnumFacing face) {
        return this.canInput(face) || this.canOutput(face);
    }

    public boolean canInput(EnumFacing face) {
        // A null face always passes, whatever the map holds.
        return face == null || this.flowMap.get(face) == EFlow.FREE || this.flowMap.get(face) == EFlow.INPUT;
    }

    public boolean canOutput(EnumFacing face) {
        return face == null || this.flowMap.get(face) == EFlow.FREE || this.flowMap.get(face) == EFlow.OUTPUT;
    }

}
