/*
 * Offers the parent Kamitsuki ability only to a wolf summon. The core's unlock check uses
 * InfusionRules.isSummonOf, and each instance's can-use and continue-use checks call
 * InfusedAbilityHelper.requiresSummon, both with MissingFruits.WOLF. Unlike the weapon variants in
 * this package, no check here allows an infused weapon. The core is registered when the class
 * loads, and the static block then aliases the parent's core to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.KamitsukiAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KamitsukiSummonAbility extends KamitsukiAbility {
   public static final RegistryObject<AbilityCore<KamitsukiSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "kamitsuki_summon",
      "Kamitsuki",
      (ID, name) -> {
         // There is a single tooltip line with null in place of format arguments; the raw array is
         // used because generic arrays cannot be instantiated.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of(
               "The summoned wolf jumps at the target and bites it, making it bleed. Only the wolf itself can use this.",
               null
            )
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // The category is EQUIPMENT, as for the weapon variants, with slash and physical source
         // types and a hardening haki nature.
         return new AbilityCore.Builder<KamitsukiSummonAbility>(ID, name, AbilityCategory.EQUIPMENT, KamitsukiSummonAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("kamitsuki"))
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.SLASH, SourceType.PHYSICAL)
            .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // The order matters: the static field above is initialized first, so the alias receives the
      // registered object rather than null.
      InfusedAbilityAliases.alias(KamitsukiAbility.INSTANCE, INSTANCE);
   }

   public KamitsukiSummonAbility(AbilityCore<KamitsukiSummonAbility> core) {
      super(core);
      // The summon requirement is applied when use begins and again through the continue-use check
      // below, with the identical condition in both.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.WOLF));
   }
}
