// Stand-in for Mine Mine no Mi's BreakingBlocksParticleEffect: block-break particles over a list of positions.
package xyz.pixelatedw.mineminenomi.particles.effects;

import java.util.List;
import net.minecraft.core.BlockPos;

public class BreakingBlocksParticleEffect extends ParticleEffect<BreakingBlocksParticleEffect.Details> {
   public static class Details extends ParticleEffect.Details {
      public Details(int amount) {}
      public void setPositions(List<BlockPos> positions) {}
   }
}
