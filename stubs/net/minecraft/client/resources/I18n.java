// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.resources;

// Hands on to the server-side translator (same language file).
public class I18n {

    public static String func_135052_a(String key, Object... parameters) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(key, parameters);
    }

    public static boolean func_188566_a(String key) {
        return net.minecraft.util.text.translation.I18n.func_94522_b(key);
    }
}
