// Stand-in for Minecraft's Tag: one NBT value that knows its type id and can copy itself.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
    Tag m_6426_();
}
