/*
 * Registers the parent Rankyaku Koro ability again as the equipment ability "rankyaku_koro_weapon"
 * in the infusion namespace. Its damage profile is slash and projectile with the air element and
 * an imbuing haki nature. The hardening-nature wolf variants in this package do not use this
 * profile. Unlocking uses the wolf-fruit rule, and instances require a wolf-infused weapon or
 * summon through both use checks. The static block aliases the parent core after registration.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.RankyakuKoroAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class RankyakuKoroWeaponAbility extends RankyakuKoroAbility {
   public static final RegistryObject<AbilityCore<RankyakuKoroWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "rankyaku_koro_weapon",
      "Rankyaku: Koro",
      (ID, name) -> {
         // The only description line pairs the text with a null Object[], meaning no format
         // arguments are passed.
         Pair<String, Object[]>[] lines = new Pair[]{ImmutablePair.of("Kick the air and launch an air blade in the shape of a wolf.", null)};
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // This is the only builder in the package that calls setSourceElement, and it is the only
         // one that uses SourceType.PROJECTILE.
         return new AbilityCore.Builder<RankyakuKoroWeaponAbility>(ID, name, AbilityCategory.EQUIPMENT, RankyakuKoroWeaponAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("rankyaku_koro"))
            .setSourceType(SourceType.SLASH, SourceType.PROJECTILE)
            .setSourceElement(SourceElement.AIR)
            .setSourceHakiNature(SourceHakiNature.IMBUING)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // INSTANCE is assigned before this runs because its initializer precedes the block, so the
      // alias never sees null.
      InfusedAbilityAliases.alias(RankyakuKoroAbility.INSTANCE, INSTANCE);
   }

   public RankyakuKoroWeaponAbility(AbilityCore<RankyakuKoroWeaponAbility> core) {
      super(core);
      // The check runs after super(core), so the parent's own setup is done first. The
      // continue-use check below applies the identical wolf requirement.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
