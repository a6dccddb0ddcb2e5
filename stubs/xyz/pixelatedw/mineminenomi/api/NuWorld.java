// Stand-in for Mine Mine no Mi's NuWorld: block changes made by abilities, checked against a protection rule.
package xyz.pixelatedw.mineminenomi.api;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class NuWorld {
   public static boolean setBlockState(Entity entity, BlockPos pos, BlockState state, int flags, Predicate<BlockState> rule) {
      Level level = entity.m_9236_();
      if (level.f_46443_ || !rule.test(level.m_8055_(pos))) return false;
      return level.m_7731_(pos, state, flags);
   }
}
