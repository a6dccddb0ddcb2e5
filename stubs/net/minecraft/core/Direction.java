// Stand-in for Minecraft's Direction: the axis directions (only down and up are needed).
package net.minecraft.core;

public enum Direction {
    /**
     * Minecraft's Direction has six values; this stub keeps only these two.
     */
    DOWN, UP
}
