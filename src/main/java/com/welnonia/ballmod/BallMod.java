package com.welnonia.ballmod;

import com.welnonia.ballmod.entity.ModEntityTypes;
import com.welnonia.ballmod.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's common entry point. It hands the mod event bus to every deferred register.
@Mod("ballmod")
public class BallMod {
    public static final Logger LOGGER = LoggerFactory.getLogger(BallMod.class);

    public BallMod(IEventBus modEventBus, ModContainer modContainer) {
        ModComponents.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModCreativeTab.register(modEventBus);
    }
}
