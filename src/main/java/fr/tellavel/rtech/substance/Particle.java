/*
 * Immutable particle description holding name, mass, charge, integer spin and a list of flags;
 * builder creates one in a single call.
 */
package fr.tellavel.rtech.substance;

import com.google.common.collect.ImmutableList;

public final class Particle {

    private final String name;
    private final double mass;
    private final double charge;
    private final int spin;
    private final ImmutableList<ParticleFlag> flags;

    public Particle(String name, double mass, double charge, int spin, ParticleFlag... flags) {
        this.name = name;
        this.mass = mass;
        this.charge = charge;
        this.spin = spin;
        // copyOf snapshots the varargs array, so later edits to a caller's array don't reach this
        // particle; no flags yields an empty list.
        this.flags = ImmutableList.copyOf(flags);
    }

    /**
     * Creates the particle exactly as the constructor does; there is no separate build step.
     */
    public static Particle builder(String name, double mass, double charge, int spin, ParticleFlag... flags) {
        return new Particle(name, mass, charge, spin, flags);
    }

    public enum ParticleFlag {
        Elementary,
        Composite;
    }
    
}
