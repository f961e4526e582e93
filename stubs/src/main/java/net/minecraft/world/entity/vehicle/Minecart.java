// Host stand-in.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Entity directly, without Minecraft's minecart and vehicle base classes.
 */
public class Minecart extends Entity {
    public Minecart(EntityType<?> type, Level level) { super(type, level); }
}
