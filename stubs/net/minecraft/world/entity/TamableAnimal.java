// Stand-in for Minecraft's TamableAnimal: tame flag, owner UUID, sitting orders and owner-aware alliances.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
   private boolean tame, orderedToSit;
   private UUID ownerUUID;

   protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
   public boolean m_21824_() { return this.tame; }
   public void m_7105_(boolean tame) { this.tame = tame; }
   @Override @Nullable public UUID m_21805_() { return this.ownerUUID; }
   public void m_21816_(@Nullable UUID owner) { this.ownerUUID = owner; }
   public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }
   public boolean m_21827_() { return this.orderedToSit; }
   public void m_21839_(boolean sit) { this.orderedToSit = sit; }
   /**
    * Empty here, so the sitting pose never changes; the game stores it in synced entity data.
    */
   public void m_21837_(boolean sit) {}
   public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }
   @Override public boolean m_6779_(LivingEntity target) { return !m_21830_(target) && super.m_6779_(target); }
   @Override
   public boolean m_7307_(Entity other) {
      if (m_21824_()) {
         LivingEntity owner = m_269323_();
         if (other == owner) return true;
         if (owner != null) return owner.m_7307_(other);
      }
      return super.m_7307_(other);
   }
}
