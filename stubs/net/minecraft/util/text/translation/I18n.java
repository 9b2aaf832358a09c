// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls. Reads every assets/*/lang/en_us.lang on the class path.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class I18n {
    private static final Pattern NUMERIC_VARIABLE_PATTERN = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
    private static final Map<String, String> LANGUAGE = load();

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        // The vanilla keys that RTech reads (vanilla's own lang file is not rebuilt)
        map.put("container.inventory", "Inventory");
        map.put("tile.water.name", "Water");
        map.put("tile.lava.name", "Lava");
        ClassLoader loader = I18n.class.getClassLoader();
        TreeSet<String> domains = new TreeSet<>();
        try {
            for (URL root : Collections.list(loader.getResources("assets"))) {
                if (root.getProtocol().equals("jar")) {
                    ((JarURLConnection) root.openConnection()).getJarFile().stream().map(e -> e.getName().split("/"))
                            .filter(p -> p.length > 2 && p[0].equals("assets")).forEach(p -> domains.add(p[1]));
                } else {
                    File[] dirs = new File(root.toURI()).listFiles(File::isDirectory);
                    for (File dir : dirs == null ? new File[0] : dirs)
                        domains.add(dir.getName());
                }
            }
            for (String domain : domains) {
                for (URL lang : Collections.list(loader.getResources("assets/" + domain + "/lang/en_us.lang"))) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8))) {
                        // Values are kept as written. Forge's #PARSE_ESCAPES line, which turns on
                        // unescaping, has no effect here.
                        reader.lines().filter(l -> !l.isEmpty() && l.charAt(0) != '#').map(l -> l.split("=", 2)).filter(p -> p.length == 2)
                                .forEach(p -> map.put(p[0], NUMERIC_VARIABLE_PATTERN.matcher(p[1]).replaceAll("%$1s")));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    public static String func_74838_a(String key) {
        return LANGUAGE.getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... format) {
        String pattern = func_74838_a(key);
        try {
            return String.format(pattern, format);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    public static boolean func_94522_b(String key) {
        return LANGUAGE.containsKey(key);
    }
}
