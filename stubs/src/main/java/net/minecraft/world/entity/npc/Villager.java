// Host stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, so, unlike Minecraft's, it is no Mob.
 */
public class Villager extends LivingEntity {
    public Villager(EntityType<?> type, Level level) { super(type, level); }
}
