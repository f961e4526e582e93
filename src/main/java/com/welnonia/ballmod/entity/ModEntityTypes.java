/*
 * Registers the ball projectile's entity type under the mod namespace and attaches its deferred
 * register to the mod event bus through register.
 */
package com.welnonia.ballmod.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE,
            "ballmod");

    /**
     * Ball::new resolves to the (EntityType, Level) constructor; the type uses the MISC category
     * with a one-block hitbox.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Ball>> BALL = ENTITY_TYPES.register("ball",
            () -> EntityType.Builder.<Ball>of(Ball::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f)
                    .build("ball"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
