/*
 * Gives the Mogu infusion a summon ability that calls an infused mole out of a MOGU-infused
 * weapon. The class only answers the hooks SummonWeaponAbility declares: which fruit it belongs
 * to, how the entity is built, the normal and death cooldowns, the summon sound and a particle
 * height. The base class decides when each hook is read. The static INSTANCE builds the ability
 * core through InfusionModRegistry under the "infusion" namespace.
 */
package net.lanbetec.infusion.abilities.mogu;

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

public class MoguHeavyPointWeaponAbility extends SummonWeaponAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/mogu_heavy_point.png");

   /**
    * The builder lambda receives the id and name given here. The description pair carries null
    * format arguments, so its text is registered as-is. The unlock check ties availability to the
    * MOGU infusion through InfusionRules.
    */
   public static final RegistryObject<AbilityCore<MoguHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "mogu_heavy_point_weapon", "Heavy Point", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "Calls forth a mole from the infused weapon that fights beside you using the Haki you have unlocked.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, MoguHeavyPointWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.MOGU))
                  .build("infusion");
         });

   public MoguHeavyPointWeaponAbility(AbilityCore<MoguHeavyPointWeaponAbility> core) {
      super(core);
   }

   @Override
   protected ResourceLocation getFruit() {
      // This is the same MOGU key the unlock check in INSTANCE uses, so the summon and its unlock
      // refer to one infusion.
      return ZoanInfusions.MOGU;
   }

   @Override
   protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
      // get() resolves the registered entity type, so this works only after entity registration
      // has run. Each call builds a new mole in the given server level rather than reusing an old
      // one.
      return InfusionEntities.INFUSED_MOLE.get().m_20615_(level);
   }

   @Override
   protected float getCooldown() {
      return 200.0F;
   }

   @Override
   protected float getDeathCooldown() {
      // This is three times the normal 200, so a summon that dies blocks the ability for 600
      // instead of 200.
      return 600.0F;
   }

   @Override
   protected SoundEvent getSummonSound() {
      return SoundEvents.f_144206_;
   }

   @Override
   protected double getSpawnHeightForParticles() {
      // This is slightly lower than the 0.9 the phoenix summon uses.
      return 0.8D;
   }
}
