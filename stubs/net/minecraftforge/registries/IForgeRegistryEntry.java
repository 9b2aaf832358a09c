// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.registries;

import com.google.common.reflect.TypeToken;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    @SuppressWarnings({"unchecked", "serial"})
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {

        private ResourceLocation registryName = null;

        // No active mod container here: a name without a domain is under "minecraft".
        public final T setRegistryName(String name) {
            return setRegistryName(new ResourceLocation(name));
        }

        @Override
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            }
            registryName = name;
            return (T) this;
        }

        @Override
        @Nullable
        public final ResourceLocation getRegistryName() {
            return registryName;
        }

        @Override
        public final Class<T> getRegistryType() {
            return (Class<T>) new TypeToken<T>(getClass()) {
            }.getRawType();
        }
    }
}
