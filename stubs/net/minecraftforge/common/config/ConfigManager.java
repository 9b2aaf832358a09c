// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {

    private static final Map<String, List<Class<?>>> CLASSES = new HashMap<>();
    private static final Map<String, Map<String, String>> VALUES = new HashMap<>();

    // Stand-in: the Loader hands over each @Config class (Forge finds them by scanning).
    public static void register(Class<?> cls) {
        CLASSES.computeIfAbsent(cls.getAnnotation(Config.class).modid(), k -> new ArrayList<>()).add(cls);
    }

    // Stand-in: stores a value as if edited in the config GUI; key "field" or "field.subfield".
    public static void set(String modid, String key, String value) {
        VALUES.computeIfAbsent(modid, k -> new LinkedHashMap<>()).put(key, value);
    }

    // Copies the stored values into the static fields of the mod's @Config classes.
    public static void sync(String modid, Config.Type type) {
        for (Class<?> cls : CLASSES.getOrDefault(modid, new ArrayList<>())) {
            VALUES.getOrDefault(modid, new HashMap<>()).forEach((key, value) -> {
                try {
                    String[] path = key.split("\\.");
                    Object owner = null;
                    Field field = cls.getField(path[0]);
                    for (int i = 1; i < path.length; i++) {
                        owner = field.get(owner);
                        field = owner.getClass().getField(path[i]);
                    }
                    Class<?> t = field.getType();
                    field.set(owner, t == boolean.class ? Boolean.valueOf(value) : t == int.class ? Integer.valueOf(value)
                            : t == double.class ? Double.valueOf(value) : value);
                } catch (NoSuchFieldException e) {
                    // another @Config class of the mod holds it
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
