// Host stand-in.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * A string here, not a registry key.
     */
    public static final String COMBAT = "minecraft:combat";
}
