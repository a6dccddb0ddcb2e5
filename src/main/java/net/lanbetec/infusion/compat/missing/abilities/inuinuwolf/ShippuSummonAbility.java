/*
 * Restricts the parent Shippu ability to a wolf summon. Unlocking uses InfusionRules.isSummonOf,
 * and both use checks call InfusedAbilityHelper.requiresSummon, so no weapon route exists. Unlike
 * the slash variants in this package, its damage is typed blunt and physical, with a hardening
 * haki nature. The class registers "shippu_summon" on load and then aliases the parent's core to
 * it.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.ShippuAbility;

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

public class ShippuSummonAbility extends ShippuAbility {
   public static final RegistryObject<AbilityCore<ShippuSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "shippu_summon",
      "Shippu",
      (ID, name) -> {
         // The one description line carries null instead of format arguments; the raw array
         // sidesteps Java's ban on generic array creation.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of(
               "The summoned wolf runs at full speed, knocking down all enemies in its path. Only the wolf itself can use this.",
               null
            )
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // Blunt replaces the slash type used by Kamitsuki, the other summon-only ability here,
         // while the hardening nature stays the same.
         return new AbilityCore.Builder<ShippuSummonAbility>(ID, name, AbilityCategory.EQUIPMENT, ShippuSummonAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("shippu"))
            .setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // This runs after the INSTANCE initializer because static initializers follow source order;
      // reversing them would alias null.
      InfusedAbilityAliases.alias(ShippuAbility.INSTANCE, INSTANCE);
   }

   public ShippuSummonAbility(AbilityCore<ShippuSummonAbility> core) {
      super(core);
      // Both lambdas ignore their ability argument, and the summon requirement is checked at the
      // start of use and again while use continues.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresSummon(e, MissingFruits.WOLF));
   }
}
