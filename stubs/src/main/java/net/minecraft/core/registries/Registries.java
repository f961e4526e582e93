// Host stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

/**
 * Plain id-keyed maps, not the real class's registry keys.
 */
public class Registries {
    public static final Map<String, Item> ITEM = new HashMap<>();
    public static final Map<String, EntityType<?>> ENTITY_TYPE = new HashMap<>();
    public static final Map<String, DataComponentType<?>> DATA_COMPONENT_TYPE = new HashMap<>();
    public static final Map<String, CreativeModeTab> CREATIVE_MODE_TAB = new HashMap<>();
}
