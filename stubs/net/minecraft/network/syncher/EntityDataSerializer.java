// Stand-in for Minecraft's EntityDataSerializer: the value type of a synched entity data slot (nothing is sent over a network here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
