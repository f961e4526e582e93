// Host stand-in: thrown item. Its tick hits the first other entity not its owner, else the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private ItemStack item;

    public ThrowableItemProjectile(EntityType<?> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<?> type, double x, double y, double z, Level level) {
        super(type, level);
        moveTo(x, y, z);
    }

    public ThrowableItemProjectile(EntityType<?> type, LivingEntity shooter, Level level) {
        this(type, shooter.getX(), shooter.getY(), shooter.getZ(), level);
        owner = shooter;
    }

    protected abstract Item getDefaultItem();
    public Entity getOwner() { return owner; }
    public ItemStack getItem() { return item != null ? item : new ItemStack(getDefaultItem()); }
    public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }
    /**
     * Sets no motion, unlike the real method; only tick decides the hit.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {}
    protected void onHitEntity(EntityHitResult result) {}

    public void tick() {
        Entity target = level().entities.stream().filter(e -> e != this && e != owner).findFirst().orElse(null);
        onHit(target != null ? new EntityHitResult(target) : new HitResult());
    }

    /**
     * Only entity hits are dispatched; the real one also calls onHitBlock.
     */
    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        }
    }
}
