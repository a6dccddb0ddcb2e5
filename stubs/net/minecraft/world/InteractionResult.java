// Stand-in for Minecraft's InteractionResult: the outcome of using an item or interacting.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    public boolean m_19077_() { return this != PASS; }
    public static InteractionResult m_19078_(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
