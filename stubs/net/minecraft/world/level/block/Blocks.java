// Stand-in for Minecraft's Blocks: the vanilla blocks the stand-in world is made of, registered in ForgeRegistries.BLOCKS with their mining tags.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(0.0F, false));
    public static final Block f_50069_ = register("stone", new Block(1.5F, true).dropping(() -> Blocks.f_50652_, false));
    public static final Block f_50652_ = register("cobblestone", new Block(2.0F, true));
    public static final Block f_50493_ = register("dirt", new Block(0.5F, false));
    public static final Block f_50440_ = register("grass_block", new Block(0.6F, false).dropping(() -> Blocks.f_50493_, false));
    public static final Block f_152481_ = register("dirt_path", new Block(0.65F, false).dropping(() -> Blocks.f_50493_, false));
    public static final Block f_50080_ = register("obsidian", new Block(50.0F, true));
    public static final Block f_50089_ = register("diamond_ore", new Block(3.0F, true).dropping(() -> Items.f_42415_, true));

    static {
        // Tag membership is filled in code here, while Minecraft loads these tags from data packs.
        BlockTags.f_144282_.add(f_50069_, f_50652_, f_50080_, f_50089_);
        BlockTags.f_144283_.add(f_50493_, f_50440_, f_152481_);
        BlockTags.f_144284_.add(f_50080_);
        BlockTags.f_144285_.add(f_50089_);
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
