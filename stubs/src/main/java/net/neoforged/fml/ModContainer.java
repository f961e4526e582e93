// Host stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;

/**
 * A record here; the real container is abstract.
 */
public record ModContainer(String modId, IEventBus eventBus, Map<Class<?>, Object> extensions) {
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
