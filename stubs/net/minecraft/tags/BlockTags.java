// Stand-in for Minecraft's BlockTags: the mining tags the stand-in tools and blocks use.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * In Minecraft data packs fill these tags; here a block belongs only once code adds it to the key.
 */
public class BlockTags {
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144281_ = create("mineable/hoe");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

    private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name)); }
}
