// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    /**
     * A null item, where the real EMPTY holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    /**
     * Always shrinks; the real method skips players with infinite materials.
     */
    public void consume(int amount, LivingEntity entity) { count -= amount; }
    public boolean has(Supplier<? extends DataComponentType<?>> type) { return !isEmpty() && components.containsKey(type.get()); }
    public <T> void set(Supplier<? extends DataComponentType<T>> type, T value) { components.put(type.get(), value); }
    public <T> T get(Supplier<? extends DataComponentType<T>> type) { return isEmpty() ? null : (T) components.get(type.get()); }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.components.putAll(components);
        return copy;
    }
}
