// Host stand-in: its own builder (nothing is saved: no codec is kept), and its own Supplier as ItemStack takes one.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public class DataComponentType<T> implements Supplier<DataComponentType<T>> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }
    public DataComponentType<T> build() { return this; }
    public DataComponentType<T> get() { return this; }
}
