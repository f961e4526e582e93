// Host stand-in.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public class DataComponents {
    /**
     * Built with no codec, unlike Minecraft, whose custom name is saved.
     */
    public static final DataComponentType<Component> CUSTOM_NAME = DataComponentType.<Component>builder().build();
}
