/*
 * Registers three items under the ballmod namespace through NeoForge's deferred registry: a plain
 * ingot, plus two items built by BallItem and EnderBallItem.
 */
package com.welnonia.ballmod.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    /**
     * Entries are only queued here, and each supplier yields its item only after registration has
     * run on the event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "ballmod");

    public static final Supplier<Item> RED_INGOT = ITEMS.register("red_ingot",
            () -> new Item(new Item.Properties()));

    public static final Supplier<Item> BALL = ITEMS.register("ball",
            () -> new BallItem(new Item.Properties()));

    public static final Supplier<Item> ENDER_BALL = ITEMS.register("ender_ball",
            () -> new EnderBallItem(new Item.Properties()));

    /**
     * Hooks the queued entries onto the given bus; without this call none of the items are
     * created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
