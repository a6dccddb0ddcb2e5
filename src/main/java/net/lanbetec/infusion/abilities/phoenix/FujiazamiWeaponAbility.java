/*
 * Reuses the mineminenomi FujiazamiAbility fire shield for a PHOENIX-infused weapon. The
 * constructor clears the parent's use and continue checks and rebuilds them. Starting requires
 * being in the air and holding the infused weapon; continuing requires only the weapon. The
 * registration has no haki nature or source type, unlike the phoenix abilities that deal hits.
 */
package net.lanbetec.infusion.abilities.phoenix;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.toriphoenix.FujiazamiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class FujiazamiWeaponAbility extends FujiazamiAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/fujiazami.png");

   public static final RegistryObject<AbilityCore<FujiazamiWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "fujiazami_weapon", "Fujiazami", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "While midair, forms a protective swirl of the infused weapon's fire in front of you that blocks most attacks.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            // This is registered as an EQUIPMENT ability with no damage tags, and it unlocks with
            // the PHOENIX infusion.
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FujiazamiWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.PHOENIX))
                  .build("infusion");
         });

   public FujiazamiWeaponAbility(AbilityCore<FujiazamiWeaponAbility> core) {
      super(core);
      // Both clears run after super(core), so they affect what the parent constructor registered,
      // and they run before the adds below so that the new checks survive.
      this.clearUseChecks();
      this.clearContinueChecks();
      // The airborne requirement is re-added after clearing. It gates only activation, because it
      // is not added as a continue check.
      this.addCanUseCheck((e, a) -> AbilityUseConditions.requiresInAir(e, a));
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.PHOENIX));
      // Only the weapon is re-checked while active, so touching the ground after activating does
      // not fail this check.
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.PHOENIX));
   }
}
