// Stand-in for Minecraft's Items: the vanilla items the code names, plus the stand-in blocks' items; all register in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Air is a plain Item here; Minecraft registers it as an AirItem tied to the air block.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41905_ = block(Blocks.f_50069_);
    public static final Item f_42594_ = block(Blocks.f_50652_);
    public static final Item f_42329_ = block(Blocks.f_50493_);
    private static final Item GRASS_BLOCK = block(Blocks.f_50440_);
    private static final Item DIRT_PATH = block(Blocks.f_152481_);
    private static final Item OBSIDIAN = block(Blocks.f_50080_);
    private static final Item DIAMOND_ORE = block(Blocks.f_50089_);
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item f_42384_ = register("iron_shovel", new ShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties()));
    public static final Item f_42395_ = register("netherite_pickaxe", new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    private static Item block(Block block) { return register(block.getId().m_135815_(), new BlockItem(block, new Item.Properties())); }
    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
