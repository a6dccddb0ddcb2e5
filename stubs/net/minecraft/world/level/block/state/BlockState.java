// Stand-in for Minecraft's BlockState: the (single) state of a block, answering hardness, tags and drops.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.ForgeHooks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
    /**
     * Drops come from the block's rollDrops rather than the loot table the block names, though
     * Forge's loot modifiers still run on them.
     */
    public List<ItemStack> m_287290_(LootParams.Builder builder) {
        LootParams params = builder.m_287286_(LootContextParams.f_81461_, this).create();
        ServerLevel level = params.getLevel();
        ResourceLocation table = block.m_60589_();
        LootContext context = new LootContext(params, level.m_213780_(), table);
        return ForgeHooks.modifyLoot(table, block.rollDrops(this, context), context);
    }
    public String toString() { return block.toString(); }
}
