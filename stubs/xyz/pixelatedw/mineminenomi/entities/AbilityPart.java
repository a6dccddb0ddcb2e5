// Stand-in for Mine Mine no Mi's AbilityPart: a sized hitbox part of a multipart entity that passes damage to its parent.
package xyz.pixelatedw.mineminenomi.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.entity.PartEntity;

public class AbilityPart extends PartEntity<Entity> {
   private final EntityDimensions size;

   public AbilityPart(Entity parent, float width, float height) {
      super(parent);
      this.size = EntityDimensions.m_20395_(width, height);
      this.m_6210_();
   }

   @Override
   public EntityDimensions m_6972_(Pose pose) { return this.size == null ? super.m_6972_(pose) : this.size; }

   @Override
   public boolean m_6469_(DamageSource source, float amount) { return !this.m_6673_(source) && this.getParent().m_6469_(source, amount); }
}
