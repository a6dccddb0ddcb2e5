/*
 * Gives the Phoenix infusion a rideable summon: it calls an infused phoenix out of a
 * PHOENIX-infused weapon. As with the Mogu summon, the class only answers the hooks
 * SummonWeaponAbility declares: fruit key, entity factory, normal and death cooldowns, summon
 * sound and particle height. The base class decides when each is used. Its cooldowns match the
 * mole's, while the sound, entity type and particle height differ.
 */
package net.lanbetec.infusion.abilities.phoenix;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class PhoenixFlyPointWeaponAbility extends SummonWeaponAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/phoenix_fly_point.png");

   /**
    * The description's extra claims about riding and Tensei no Soen concern the summoned entity,
    * not anything set here. This builder registers only the text, the icon and the PHOENIX unlock.
    */
   public static final RegistryObject<AbilityCore<PhoenixFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "phoenix_fly_point_weapon", "Fly Point", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "Calls forth a phoenix from the infused weapon. You can ride and fly it, and it fights beside you using the Haki you have unlocked and Tensei no Soen.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PhoenixFlyPointWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.PHOENIX))
                  .build("infusion");
         });

   public PhoenixFlyPointWeaponAbility(AbilityCore<PhoenixFlyPointWeaponAbility> core) {
      super(core);
   }

   @Override
   protected ResourceLocation getFruit() {
      return ZoanInfusions.PHOENIX;
   }

   @Override
   protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
      // get() needs entity registration to have completed. A new phoenix is built in the given
      // server level on each call.
      return InfusionEntities.INFUSED_PHOENIX.get().m_20615_(level);
   }

   @Override
   protected float getCooldown() {
      return 200.0F;
   }

   @Override
   protected float getDeathCooldown() {
      // Death costs 600 against the normal 200, the same ratio of three used by the mole summon.
      return 600.0F;
   }

   @Override
   protected SoundEvent getSummonSound() {
      // Only the sound differs from the mole's among these hooks, apart from the entity and the
      // particle height.
      return SoundEvents.f_11874_;
   }

   @Override
   protected double getSpawnHeightForParticles() {
      // This is 0.1 higher than the mole's 0.8.
      return 0.9D;
   }
}
