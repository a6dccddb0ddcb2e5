// Stand-in for Minecraft's ShovelItem: a digger for shovel-mineable blocks that flattens grass and dirt into paths.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144283_, properties);
    }
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_7494_()).m_60795_()) return InteractionResult.PASS;
        // Only grass and dirt flatten, silently; Minecraft also flattens podzol, coarse dirt,
        // mycelium and rooted dirt, plays a sound and douses lit campfires.
        if (!state.m_60713_(Blocks.f_50440_) && !state.m_60713_(Blocks.f_50493_)) return InteractionResult.PASS;
        if (!level.f_46443_) {
            level.m_7731_(pos, Blocks.f_152481_.m_49966_(), 11);
            Player player = context.m_43723_();
            if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
