// Stand-in for Minecraft's PathNavigation: no pathfinding, it steers its mob straight at the wanted position or entity.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
   protected final Mob f_26494_;
   @Nullable private Vec3 wanted;
   @Nullable private Entity wantedEntity;
   private double speedModifier;

   public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; }
   /**
    * This always returns true; Minecraft returns false when it cannot build a path to the spot.
    */
   public boolean m_26519_(double x, double y, double z, double speed) { this.wanted = new Vec3(x, y, z); this.wantedEntity = null; this.speedModifier = speed; return true; }
   public boolean m_5624_(Entity entity, double speed) { this.wantedEntity = entity; this.wanted = null; this.speedModifier = speed; return true; }
   public void m_26573_() { this.wanted = null; this.wantedEntity = null; }
   public boolean m_26571_() { return this.wanted == null && this.wantedEntity == null; }
   /**
    * Ignored here; Minecraft uses it to let the mob path through water.
    */
   public void m_7008_(boolean canFloat) {}
   protected boolean canFly() { return false; }
   public void m_7638_() {
      if (this.wantedEntity != null && !this.wantedEntity.m_6084_()) m_26573_();
      Vec3 to = this.wantedEntity != null ? this.wantedEntity.m_20182_() : this.wanted;
      if (to == null) return;
      double dx = to.f_82479_ - this.f_26494_.m_20185_(), dy = canFly() ? to.f_82480_ - this.f_26494_.m_20186_() : 0, dz = to.f_82481_ - this.f_26494_.m_20189_();
      double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
      if (dist < 1.0) { m_26573_(); return; }
      double speed = Math.min(dist, this.speedModifier * this.f_26494_.m_21133_(canFly() ? Attributes.f_22280_ : Attributes.f_22279_));
      Vec3 m = this.f_26494_.m_20184_();
      this.f_26494_.m_20334_(dx / dist * speed, canFly() ? dy / dist * speed : m.f_82480_, dz / dist * speed);
      this.f_26494_.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
   }
}
