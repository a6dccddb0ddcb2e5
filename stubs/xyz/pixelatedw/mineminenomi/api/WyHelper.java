// Stand-in for Mine Mine no Mi's WyHelper: world queries (nearby blocks, block entities, living entities), randoms and particle helpers.
package xyz.pixelatedw.mineminenomi.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class WyHelper {
   public static double randomDouble() { return ThreadLocalRandom.current().nextDouble() * 2.0D - 1.0D; }

   public static List<BlockPos> getNearbyBlocks(BlockPos center, Level level, int sizeX, int sizeY, int sizeZ, Predicate<BlockState> filter) {
      List<BlockPos> list = new ArrayList<>();
      for (int x = -sizeX; x <= sizeX; x++) for (int y = -sizeY; y <= sizeY; y++) for (int z = -sizeZ; z <= sizeZ; z++) {
         BlockPos pos = new BlockPos(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);
         if (filter.test(level.m_8055_(pos))) list.add(pos);
      }
      return list;
   }

   public static List<BlockPos> getNearbyTileEntities(Entity entity, int range) {
      List<BlockPos> list = new ArrayList<>();
      BlockPos center = entity.m_20183_();
      for (BlockEntity be : new ArrayList<>(entity.m_9236_().getBlockEntities())) {
         BlockPos pos = be.m_58899_();
         if (Math.abs(pos.m_123341_() - center.m_123341_()) <= range && Math.abs(pos.m_123342_() - center.m_123342_()) <= range && Math.abs(pos.m_123343_() - center.m_123343_()) <= range) list.add(pos);
      }
      return list;
   }

   public static List<LivingEntity> getNearbyLiving(Vec3 center, Level level, double radius, Predicate<Entity> filter) {
      AABB box = new AABB(center.f_82479_ - radius, center.f_82480_ - radius, center.f_82481_ - radius, center.f_82479_ + radius, center.f_82480_ + radius, center.f_82481_ + radius);
      return new ArrayList<>(level.m_6443_(LivingEntity.class, box, e -> (filter == null || filter.test(e)) && e.m_20182_().m_82557_(center) <= radius * radius));
   }

   public static void spawnParticles(ParticleOptions data, ServerLevel level, double x, double y, double z) {
      level.m_8767_(data, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
   }

   public static <D extends ParticleEffect.Details> void spawnParticleEffect(ParticleEffect<D> effect, Entity entity, double x, double y, double z) {
      spawnParticleEffect(effect, entity, x, y, z, null);
   }

   public static <D extends ParticleEffect.Details> void spawnParticleEffect(ParticleEffect<D> effect, Entity entity, double x, double y, double z, D details) {
      if (!entity.m_9236_().f_46443_) effect.spawn(entity, entity.m_9236_(), x, y, z, details);
   }
}
