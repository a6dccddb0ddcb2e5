/*
 * Reuses the mineminenomi BlueBirdAbility momentum kick but gates it on a PHOENIX-infused weapon.
 * After the parent is built, its use and continue checks are cleared and rebuilt. The momentum
 * condition is kept explicitly, the weapon requirement is added for starting, and only the weapon
 * requirement is kept for continuing. Registration mirrors the other phoenix weapon abilities,
 * with HARDENING haki nature and FIST source type.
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

import xyz.pixelatedw.mineminenomi.abilities.toriphoenix.BlueBirdAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class BlueBirdWeaponAbility extends BlueBirdAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/blue_bird.png");

   public static final RegistryObject<AbilityCore<BlueBirdWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "blue_bird_weapon", "Blue Bird", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "Builds up momentum through the infused weapon's blue flames to deliver a devastating kick.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            // This uses EQUIPMENT category and the same phoenix unlock rule as the sibling
            // abilities, so all of them unlock together for the PHOENIX infusion.
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BlueBirdWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setSourceHakiNature(SourceHakiNature.HARDENING)
                  .setSourceType(SourceType.FIST)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.PHOENIX))
                  .build("infusion");
         });

   public BlueBirdWeaponAbility(AbilityCore<BlueBirdWeaponAbility> core) {
      super(core);
      // This clearing must come after super(core) and before the adds below. Done later, it would
      // also wipe the checks this constructor adds.
      this.clearUseChecks();
      this.clearContinueChecks();
      // The clear above drops the momentum condition along with everything else, so it is put back
      // here. It is listed before the weapon check.
      this.addCanUseCheck((e, a) -> AbilityUseConditions.canUseMomentumAbilities(e, a));
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.PHOENIX));
      // Continuing needs only the weapon; momentum is not re-tested once the ability has started.
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeapon(e, ZoanInfusions.PHOENIX));
   }
}
