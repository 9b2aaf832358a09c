// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ResourceLocation {
    protected final String field_110626_a;
    protected final String field_110625_b;

    protected ResourceLocation(int unused, String... resourceName) {
        this.field_110626_a = StringUtils.isEmpty(resourceName[0]) ? "minecraft" : resourceName[0].toLowerCase(Locale.ROOT);
        this.field_110625_b = resourceName[1].toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String resourceName) {
        this(0, func_177516_a(resourceName));
    }

    public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
        this(0, resourceDomainIn, resourcePathIn);
    }

    protected static String[] func_177516_a(String toSplit) {
        String[] parts = new String[] {"minecraft", toSplit};
        int i = toSplit.indexOf(':');
        if (i >= 0) {
            parts[1] = toSplit.substring(i + 1);
            if (i > 1)
                parts[0] = toSplit.substring(0, i);
        }
        return parts;
    }

    public String func_110623_a() {
        return this.field_110625_b;
    }

    public String func_110624_b() {
        return this.field_110626_a;
    }

    @Override
    public String toString() {
        return this.field_110626_a + ':' + this.field_110625_b;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ResourceLocation && this.field_110626_a.equals(((ResourceLocation) other).field_110626_a)
                && this.field_110625_b.equals(((ResourceLocation) other).field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * this.field_110626_a.hashCode() + this.field_110625_b.hashCode();
    }
}
