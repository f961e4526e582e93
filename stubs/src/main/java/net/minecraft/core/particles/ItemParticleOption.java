// Host stand-in.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

/**
 * The type may be any options, not a ParticleType as in Minecraft.
 */
public record ItemParticleOption(ParticleOptions type, ItemStack stack) implements ParticleOptions {
}
