// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    /**
     * Ignores both arguments; Minecraft builds the property's name and values from them.
     */
    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<>();
    }
}
