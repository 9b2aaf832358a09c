// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public abstract class FluidRegistry {

    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
    private static final Set<Fluid> BUCKET_FLUIDS = new LinkedHashSet<>();

    public static final Fluid WATER = vanilla("water").setUnlocalizedName("tile.water");
    public static final Fluid LAVA = vanilla("lava").setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300)
            .setUnlocalizedName("tile.lava");

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    private static Fluid vanilla(String name) {
        return new Fluid(name, new ResourceLocation("blocks/" + name + "_still"), new ResourceLocation("blocks/" + name + "_flow")) {
            @Override
            public String getLocalizedName(FluidStack stack) {
                return I18n.func_74838_a("tile." + name + ".name");
            }
        };
    }

    // False when a fluid of that name is already registered.
    public static boolean registerFluid(Fluid fluid) {
        return FLUIDS.putIfAbsent(fluid.getName(), fluid) == null;
    }

    public static boolean isFluidRegistered(Fluid fluid) {
        return fluid != null && FLUIDS.containsKey(fluid.getName());
    }

    public static boolean isFluidRegistered(String fluidName) {
        return FLUIDS.containsKey(fluidName);
    }

    @Nullable
    public static Fluid getFluid(String fluidName) {
        return FLUIDS.get(fluidName);
    }

    @Nullable
    public static FluidStack getFluidStack(String fluidName, int amount) {
        return FLUIDS.containsKey(fluidName) ? new FluidStack(FLUIDS.get(fluidName), amount) : null;
    }

    /**
     * A live read-only view in this stub, so later registrations show up in it; Forge returns a
     * copy that they don't change.
     */
    public static Map<String, Fluid> getRegisteredFluids() {
        return Collections.unmodifiableMap(FLUIDS);
    }

    public static boolean addBucketForFluid(Fluid fluid) {
        if (fluid == null) {
            return false;
        }
        registerFluid(fluid);
        return BUCKET_FLUIDS.add(fluid);
    }

    public static Set<Fluid> getBucketFluids() {
        return Collections.unmodifiableSet(BUCKET_FLUIDS);
    }
}
