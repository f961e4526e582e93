// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private double x, y, z;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public void discard() { level.entities.remove(this); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Component getName() { return Component.translatable("entity." + EntityType.getKey(type).replace(':', '.')); }
    public void tick() {}
    public void handleEntityEvent(byte id) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}

    public void moveTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Saves tags as one newline-joined string plus subclass data only; the real method also saves
     * UUID and position, so a loaded entity gets a fresh UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putString("Tags", String.join("\n", tags));
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        tag.getString("Tags").lines().forEach(tags::add);
        readAdditionalSaveData(tag);
    }
}
