// Host stand-in: level; it keeps the particles shown.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    public void tick() { List.copyOf(entities).forEach(Entity::tick); }

    // Handled by an entity still in the level, as by its one client.
    public void broadcastEntityEvent(Entity entity, byte id) {
        if (entities.contains(entity)) {
            entity.handleEntityEvent(id);
        }
    }
}
