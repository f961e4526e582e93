/*
 * Registers one creative mode tab under the mod namespace and attaches its deferred register to
 * the mod event bus through register. The tab is built inside a supplier, and its icon and
 * contents are further lambdas, so the item holders in ModItems are read only when the game asks
 * for them, after item registration.
 */
package com.welnonia.ballmod;

import com.welnonia.ballmod.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister
            .create(Registries.CREATIVE_MODE_TAB, "ballmod");

    /**
     * Translation key for the tab title; without a language entry the raw key is shown as the
     * title.
     */
    public static final String BALL_MOD_TAB_STRING = "itemGroup.ballmod";

    // Creates a creative tab with the id "ballmod:ball_tab" for the mod's items, placed after the combat tab
    public static final Supplier<CreativeModeTab> BALL_TAB = CREATIVE_MODE_TABS.register("ball_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable(BALL_MOD_TAB_STRING))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.BALL.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Accept order is the display order in the tab: red ingot, then the plain
                        // ball, then the ender ball.
                        output.accept(ModItems.RED_INGOT.get());
                        output.accept(ModItems.BALL.get());
                        output.accept(ModItems.ENDER_BALL.get());
                    }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
