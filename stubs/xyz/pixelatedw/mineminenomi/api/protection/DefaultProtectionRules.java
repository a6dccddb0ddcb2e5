// Stand-in for Mine Mine no Mi's DefaultProtectionRules: which block states an ability may replace.
package xyz.pixelatedw.mineminenomi.api.protection;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;
import xyz.pixelatedw.mineminenomi.init.ModTags;

public class DefaultProtectionRules {
   public static final Predicate<BlockState> FOLIAGE = state -> state.m_60795_() || state.m_204336_(ModTags.Blocks.BLOCK_PROT_FOLIAGE);
}
