/*
 * Turns the next hit with a MOGU-infused weapon into a heavy punch that flings the target away. It
 * extends PunchAbility and adds a weapon check in three places: before use, while the ability
 * stays active, and at the moment the hit lands. Only when all three pass does onHitEffect run.
 * That method sets the target's motion directly instead of adding to it. Damage, cooldown and a
 * single use per activation come from the three small overrides at the end.
 */
package net.lanbetec.infusion.abilities.mogu;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class MoguraBananaWeaponAbility extends PunchAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/mogura_banana.png");

   /**
    * The core is tagged with HARDENING haki nature and FIST source type, which the shared damage
    * handling can read. Its unlock is gated on the MOGU infusion like the other Mogu weapon
    * abilities.
    */
   public static final RegistryObject<AbilityCore<MoguraBananaWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "mogura_banana_weapon", "Mogura Banana", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "Your next strike with the infused weapon hits like big mole claws, launching the enemy away.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, MoguraBananaWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setSourceHakiNature(SourceHakiNature.HARDENING)
                  .setSourceType(SourceType.FIST)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.MOGU))
                  .build("infusion");
         });

   public MoguraBananaWeaponAbility(AbilityCore<MoguraBananaWeaponAbility> core) {
      super(core);
      // Nothing is cleared first, so these checks are added on top of any PunchAbility registers.
      // Both the use check and the continue check demand the MOGU-infused weapon, so swapping
      // weapons after activating fails the continue check.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.MOGU));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.MOGU));
   }

   @Override
   public Result canTriggerHit(LivingEntity entity) {
      // The same weapon test runs again at impact. A charge begun with the infused weapon does not
      // land its effect if a different item is held when the hit connects.
      return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.MOGU);
   }

   @Override
   public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
      // Knock the target away from the attacker horizontally with a slight lift
      Vec3 diff = entity.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82542_(7.0D, 1.0D, 7.0D);
      // Negating x and z reverses the difference so it points from attacker to target. With the
      // example above the target is sent at (4.2, ?, 5.6). The y part of diff is discarded; the
      // vertical value is the attacker's own m_20184_ y plus 0.1.
      AbilityHelper.setDeltaMovement(target, -diff.f_82479_, entity.m_20184_().m_7098_() + 0.1D, -diff.f_82481_);
      // Returning true reports that the effect was applied.
      return true;
   }

   @Override
   public float getPunchDamage() {
      return 15.0F;
   }

   @Override
   public float getPunchCooldown() {
      return 120.0F;
   }

   @Override
   public int getUseLimit() {
      // A limit of 1 spends the charge on the first hit that passes canTriggerHit.
      return 1;
   }
}
