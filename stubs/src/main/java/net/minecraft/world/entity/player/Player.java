// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final List<ItemStack> inventory = new ArrayList<>();
    private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };

    public Player(Level level) { super(null, level); }
    public List<ItemStack> getInventory() { return inventory; }
    /**
     * Stores messages in a list instead of sending them.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Rotations are always 0 here.
     */
    public float getXRot() { return 0.0F; }
    public float getYRot() { return 0.0F; }
}
