// Host stand-in.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory) {
    public T create(Level level) { return factory.create(this, level); }

    /**
     * Returns the registry id string, not a ResourceLocation as the real method does.
     */
    public static String getKey(EntityType<?> type) {
        return Registries.ENTITY_TYPE.entrySet().stream().filter(e -> e.getValue() == type)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * Loads no passengers, unlike the real method.
     */
    public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> callback) {
        EntityType<?> type = Registries.ENTITY_TYPE.get(tag.getString("id"));
        if (type == null) {
            return null;
        }
        Entity entity = type.create(level);
        entity.load(tag);
        return callback.apply(entity);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { return this; }
        public EntityType<T> build(String name) { return new EntityType<>(factory); }
    }
}
