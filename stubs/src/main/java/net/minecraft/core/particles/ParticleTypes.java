// Host stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions COMPOSTER = new ParticleOptions() {};
    /**
     * Options in themselves here; Minecraft's ITEM is a type that needs an ItemParticleOption.
     */
    public static final ParticleOptions ITEM = new ParticleOptions() {};
}
