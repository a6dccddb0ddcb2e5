// Stand-in for Minecraft's BlockEntity: data attached to a block position in a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final BlockPos f_58858_;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.f_58858_ = pos.m_7949_();
    }
    public BlockPos m_58899_() { return f_58858_; }
    /**
     * Stores no level, unlike Minecraft.
     */
    public void m_142339_(Level level) {}
}
