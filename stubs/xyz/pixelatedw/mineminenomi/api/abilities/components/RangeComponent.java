// Stand-in for Mine Mine no Mi's RangeComponent: finds the living entities in an area around an ability's user.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.TargetPredicate;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class RangeComponent extends AbilityComponent<IAbility> {
   public RangeComponent(IAbility ability) { super(ModAbilityComponents.RANGE.get(), ability); }

   public List<LivingEntity> getTargetsInArea(LivingEntity entity, float range) { return this.getTargetsInArea(entity, range, new TargetPredicate()); }
   public List<LivingEntity> getTargetsInArea(LivingEntity entity, float range, TargetPredicate predicate) {
      return find(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), range, predicate);
   }
   public List<LivingEntity> getTargetsInArea(LivingEntity entity, BlockPos pos, float range) {
      return find(entity, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, range, new TargetPredicate());
   }

   private static List<LivingEntity> find(LivingEntity entity, double x, double y, double z, float range, TargetPredicate predicate) {
      AABB box = new AABB(x - range, y - range, z - range, x + range, y + range, z + range);
      return new ArrayList<>(entity.m_9236_().m_6443_(LivingEntity.class, box, target -> target != entity && predicate.test(entity, target)));
   }
}
