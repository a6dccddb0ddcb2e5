// Stand-in for CartAddon's PhantomClonesAbility: conjures two phantom clones beside its user for thirty seconds; they vanish when it ends.
package net.brachiobombastudios.cartaddon.abilities.inubakedanuki;

import javax.annotation.Nullable;
import net.brachiobombastudios.cartaddon.StandInMod;
import net.brachiobombastudios.cartaddon.entities.mobs.abilities.PhantomClonesEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class PhantomClonesAbility extends Ability {
   public static final RegistryObject<AbilityCore<PhantomClonesAbility>> INSTANCE = StandInMod.ability("phantom_clones", "Phantom Clones", AbilityType.ACTION, PhantomClonesAbility::new);
   protected final ContinuousComponent continuousComponent = new ContinuousComponent(this);
   @Nullable private PhantomClonesEntity[] phantoms;

   public PhantomClonesAbility(AbilityCore<? extends PhantomClonesAbility> core) {
      super(core);
      this.addComponents(this.continuousComponent);
      this.continuousComponent.addStartEvent(this::conjure).addEndEvent(this::dispel);
      this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity, 600F));
   }

   @Nullable public PhantomClonesEntity[] getPhantoms() { return this.phantoms; }

   private void conjure(LivingEntity entity, IAbility ability) {
      if (entity.m_9236_().f_46443_) return;
      this.phantoms = new PhantomClonesEntity[2];
      for (int i = 0; i < 2; i++) {
         PhantomClonesEntity clone = StandInMod.PHANTOM_CLONES.m_20615_(entity.m_9236_());
         double side = i == 0 ? 1.5D : -1.5D;
         clone.m_7678_(entity.m_20185_() + side, entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0F);
         clone.setOwner(entity);
         entity.m_9236_().m_7967_(clone);
         this.phantoms[i] = clone;
      }
   }

   private void dispel(LivingEntity entity, IAbility ability) {
      if (this.phantoms != null) for (PhantomClonesEntity clone : this.phantoms) if (clone != null && !clone.m_213877_()) clone.m_146870_();
      this.phantoms = null;
      this.cooldownComponent.startCooldown(entity, 800F);
   }
}
