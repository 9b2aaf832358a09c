/*
 * Static helpers that pass a named int into a compound's func_74768_a or read one through
 * func_74762_e, working on a stack's compound, a given compound or a new one.
 */
package fr.tellavel.rtech.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTUtils {
    public static int getValue(String name, ItemStack itemStack) {
        NBTTagCompound nbt = getNBT(itemStack);
        return nbt.func_74762_e(name);
    }

    public static NBTTagCompound setValue(String name, int value, ItemStack itemStack) {
        NBTTagCompound nbt = getNBT(itemStack);
        nbt.func_74768_a(name, value);
        return nbt;
    }

    /**
     * If func_77942_o is false, a new empty compound is given to the stack through func_77982_d
     * before func_77978_p is returned; both stack-based helpers go through this step.
     */
    public static NBTTagCompound getNBT(ItemStack itemStack) {
        if (!itemStack.func_77942_o())
            itemStack.func_77982_d(new NBTTagCompound());
        return itemStack.func_77978_p();
    }

    public static int getValue(String name, NBTTagCompound nbt) {
        return nbt.func_74762_e(name);
    }

    public static NBTTagCompound setValue(String name, int value) {
        // Starts from a new compound, so it contains nothing besides what func_74768_a adds.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a(name, value);
        return nbt;
    }

    public static NBTTagCompound setValue(String name, int value, NBTTagCompound nbt) {
        nbt.func_74768_a(name, value);
        return nbt;
    }

}
