/*
 * Ability use checks built on InfusionRules that return success when the condition holds, and
 * otherwise fail with a text key from InfusionI18n.
 */
package net.lanbetec.infusion.abilities;

import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.util.Result;

public class InfusedAbilityHelper {
   public static Result requiresInfusedWeapon(LivingEntity entity, ResourceLocation fruit) {
      return InfusionRules.isHoldingInfused(entity, fruit) ? Result.success() : Result.fail(InfusionI18n.ABILITY_NEEDS_WEAPON);
   }

   /**
    * The summon check comes first; any other entity falls back to the weapon check and fails with
    * ABILITY_NEEDS_WEAPON.
    */
   public static Result requiresInfusedWeaponOrSummon(LivingEntity entity, ResourceLocation fruit) {
      return InfusionRules.isSummonOf(entity, fruit) ? Result.success() : requiresInfusedWeapon(entity, fruit);
   }

   public static Result requiresSummon(LivingEntity entity, ResourceLocation fruit) {
      return InfusionRules.isSummonOf(entity, fruit) ? Result.success() : Result.fail(InfusionI18n.ABILITY_SUMMON_ONLY);
   }
}
