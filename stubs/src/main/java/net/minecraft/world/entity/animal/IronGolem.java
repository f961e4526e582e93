// Host stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, so, unlike Minecraft's, it is no Mob.
 */
public class IronGolem extends LivingEntity {
    public IronGolem(EntityType<?> type, Level level) { super(type, level); }
}
