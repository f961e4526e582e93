// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = getMaxHealth();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    /**
     * No clamping to 0..max, unlike the real setHealth.
     */
    public void setHealth(float health) { this.health = health; }
    public float getMaxHealth() { return 20.0F; }
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    protected void readAdditionalSaveData(CompoundTag tag) { setHealth(tag.getFloat("Health")); }
}
