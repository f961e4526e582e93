// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final String id;
    Object value;

    DeferredHolder(String id) { this.id = id; }

    /**
     * Reads a set field with no registry lookup, unlike NeoForge, which binds from the registry.
     */
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present: " + id);
        }
        return (T) value;
    }
}
