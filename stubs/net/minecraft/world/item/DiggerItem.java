// Stand-in for Minecraft's DiggerItem: a tool that mines the blocks of one tag fast and harvests them up to its tier.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    protected final float f_40980_;

    /**
     * Attack damage and speed are ignored, unlike vanilla, so no attack modifiers.
     */
    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6624_();
    }
    public float m_8102_(ItemStack stack, BlockState state) { return state.m_204336_(blocks) ? f_40980_ : 1.0F; }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        int needed = state.m_204336_(BlockTags.f_144284_) ? 3 : state.m_204336_(BlockTags.f_144285_) ? 2 : state.m_204336_(BlockTags.f_144286_) ? 1 : 0;
        return state.m_204336_(blocks) && m_43314_().m_6604_() >= needed;
    }
}
