/*
 * Declares a data component type that lets an item stack carry a compound tag, and attaches its
 * deferred register to the mod event bus through register.
 */
package com.welnonia.ballmod;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister
            .create(Registries.DATA_COMPONENT_TYPE, "ballmod");

    /**
     * Persistent through the compound tag codec, so the tag is saved with the stack; Ball stores
     * captured entity data here.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> ENTITY_DATA = DATA_COMPONENT_TYPES
            .register("entity_data",
                    () -> DataComponentType.<CompoundTag>builder().persistent(CompoundTag.CODEC).build());

    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}
