// Stand-in for CartAddon's EightHeadsPassiveAbility: each of the Orochi's eight heads is a life; a killing blow costs a head (and leaves it at full health) until only one is left.
package net.brachiobombastudios.cartaddon.abilities.hebiorochi;

import net.brachiobombastudios.cartaddon.StandInMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;

public class EightHeadsPassiveAbility extends PassiveAbility {
   public static final RegistryObject<AbilityCore<EightHeadsPassiveAbility>> INSTANCE = StandInMod.ability("eight_heads_passive", "Eight Heads", AbilityType.PASSIVE, EightHeadsPassiveAbility::new);
   public static final int MAX_HEADS = 8;
   private int heads = MAX_HEADS;

   public EightHeadsPassiveAbility(AbilityCore<? extends EightHeadsPassiveAbility> core) {
      super(core);
      this.addComponents(new DamageTakenComponent(this).addOnHurtEvent((entity, ability, source, amount) -> {
         if (amount < entity.m_21223_() || this.heads <= 1 || this.canUse(entity).isFail()) return amount;
         this.setHeads(entity, this.heads - 1);
         entity.m_21153_(entity.m_21233_());
         return 0F;
      }));
   }

   public int getHeads() { return this.heads; }
   public void setHeads(LivingEntity entity, int heads) { this.heads = Math.max(1, Math.min(MAX_HEADS, heads)); }
   public void saveAdditional(CompoundTag nbt) { nbt.m_128405_("heads", this.heads); }
   public void loadAdditional(CompoundTag nbt) { if (nbt.m_128441_("heads")) this.heads = nbt.m_128451_("heads"); }
}
