// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
   private final Mob mob;
   private Entity lookAt;
   private final float lookDistance;
   private final Class<? extends LivingEntity> lookAtType;
   private int lookTime;

   public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
      this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance;
      m_7021_(EnumSet.of(Goal.Flag.LOOK));
   }
   @Override
   public boolean m_8036_() {
      if (this.mob.m_217043_().m_188501_() >= 0.02F) return false;
      // Only the nearest matching entity is picked; Minecraft's version looks at the mob's current
      // target first when it has one.
      this.lookAt = this.mob.m_9236_().m_6443_(this.lookAtType, this.mob.m_20191_().m_82400_(this.lookDistance), e -> e != this.mob)
            .stream().min(Comparator.comparingDouble(this.mob::m_20280_)).orElse(null);
      return this.lookAt != null;
   }
   @Override public boolean m_8045_() { return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance && this.lookTime > 0; }
   @Override public void m_8056_() { this.lookTime = 40 + this.mob.m_217043_().m_188503_(40); }
   @Override public void m_8041_() { this.lookAt = null; }
   @Override public void m_8037_() { if (this.lookAt.m_6084_()) this.mob.m_21391_(this.lookAt, 10.0F, 10.0F); this.lookTime--; }
}
