/*
 * Reuses the mineminenomi MoguraTonpoAbility tunnel dig and its behaviour unchanged, but ties it
 * to a MOGU-infused weapon. Only the registration and the checks differ from the parent. The
 * constructor throws away the parent's use and continue checks and puts weapon checks in their
 * place. As a result, holding the infused weapon is the only gate this class itself adds.
 */
package net.lanbetec.infusion.abilities.mogu;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.mogu.MoguraTonpoAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class MoguraTonpoWeaponAbility extends MoguraTonpoAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/mogura_tonpo.png");

   public static final RegistryObject<AbilityCore<MoguraTonpoWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "mogura_tonpo_weapon", "Mogura Tonpo", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "Digs a massive tunnel forward with the infused weapon, hurting anyone in the way.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            // The core is registered as an EQUIPMENT ability with HARDENING haki nature and FIST
            // source type, and it unlocks with the MOGU infusion.
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, MoguraTonpoWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setSourceHakiNature(SourceHakiNature.HARDENING)
                  .setSourceType(SourceType.FIST)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.MOGU))
                  .build("infusion");
         });

   public MoguraTonpoWeaponAbility(AbilityCore<MoguraTonpoWeaponAbility> core) {
      super(core);
      // Both clear calls come after super(core), so they act on what the parent constructor set
      // up. The checks added next are registered after the clearing and stay in force.
      this.clearUseChecks();
      this.clearContinueChecks();
      // The weapon requirement is checked both when starting and while continuing, so letting go
      // of the infused weapon mid-dig fails the continue check.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.MOGU));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.MOGU));
   }
}
