// Stand-in for CartAddon's PhantomClonesEntity: a phantom copy of its owner (optionally with the owner's gear) that strikes the owner's foes close by and vanishes without its owner.
package net.brachiobombastudios.cartaddon.entities.mobs.abilities;

import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PhantomClonesEntity extends Mob {
   @Nullable private LivingEntity owner;

   public PhantomClonesEntity(EntityType<? extends PhantomClonesEntity> type, Level level) {
      super(type, level);
   }

   @Nullable public LivingEntity getOwner() { return this.owner; }
   public void setOwner(@Nullable LivingEntity owner) { this.owner = owner; }
   public void setUseOwnerTexture() {}

   public void copyOwnerEquipment() {
      if (this.owner == null) return;
      for (EquipmentSlot slot : EquipmentSlot.values()) this.m_8061_(slot, this.owner.m_6844_(slot).m_41777_());
   }

   public void m_8119_() {
      super.m_8119_();
      if (this.m_9236_().f_46443_) return;
      if (this.owner == null || !this.owner.m_6084_()) {
         this.m_146870_();
         return;
      }
      LivingEntity foe = this.owner instanceof Mob mob && mob.m_5448_() != null ? mob.m_5448_() : this.owner.m_21214_();
      if (this.f_19797_ % 20 == 0 && foe != null && foe != this.owner && foe.m_6084_() && this.m_20270_(foe) < 3.0F)
         foe.m_6469_(this.m_269291_().m_269333_(this), 4.0F);
   }
}
