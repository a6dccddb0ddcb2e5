// Stand-in for Minecraft's ChatFormatting: text colours and styles.
package net.minecraft;

/**
 * Only four of Minecraft's formatting codes exist here.
 */
public enum ChatFormatting {
    GRAY, DARK_GRAY, GREEN, AQUA
}
