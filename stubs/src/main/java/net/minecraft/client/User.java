// Host stand-in.
package net.minecraft.client;

/**
 * Holds only a name.
 */
public record User(String name) {
    public String getName() { return name; }
}
