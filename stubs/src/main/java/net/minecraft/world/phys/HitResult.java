// Host stand-in: a plain hit is on the ground.
package net.minecraft.world.phys;

public class HitResult {
}
