/*
 * Throws a Ball from the held stack. Only the server creates and launches it, carrying that stack,
 * while both sides consume one item and report success.
 */
package com.welnonia.ballmod.item;

import com.welnonia.ballmod.entity.Ball;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Thrown like the vanilla throwables. The Ball carries the held stack, so a filled ball keeps its entity.
public class BallItem extends Item {
    public BallItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            Ball ball = new Ball(player, level);
            ball.setItem(itemstack);
            // Launched at speed 1.5 with spread 1.0, starting from the player's facing.
            ball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(ball);
        }

        itemstack.consume(1, player);
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
        return InteractionResultHolder.sidedSuccess(itemstack, level.isClientSide);
    }
}
