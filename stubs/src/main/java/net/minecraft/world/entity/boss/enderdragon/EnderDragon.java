// Host stand-in.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, so, unlike Minecraft's, it is no Mob.
 */
public class EnderDragon extends LivingEntity {
    public EnderDragon(EntityType<?> type, Level level) { super(type, level); }
}
