package com.welnonia.ballmod.item;

// Thrown as a ball is. The Ball carries the ender ball, so it breaks with the ender ball's own particles.
public class EnderBallItem extends BallItem {
    public EnderBallItem(Properties properties) {
        super(properties);
    }
}
