/*
 * Registers a copy of the parent Jusshigan ability under the id "jusshigan_weapon" as an EQUIPMENT
 * ability. It has slash and physical source types and a hardening haki nature. Unlocking goes
 * through InfusionRules.canUnlockFruitAbilities for the wolf fruit, and use is gated by
 * InfusedAbilityHelper.requiresInfusedWeaponOrSummon. After registration, the static block links
 * the parent's core to this one.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.JusshiganAbility;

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

public class JusshiganWeaponAbility extends JusshiganAbility {
   public static final RegistryObject<AbilityCore<JusshiganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "jusshigan_weapon",
      "Jusshigan",
      (ID, name) -> {
         // The description has one line, and its Object[] half is null because no format arguments
         // are passed.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of("Stab the enemy in front of you with all 10 clawed fingers, one after another.", null)
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // Each builder call sets one property of the core. ID and name are whatever
         // registerAbility hands to this lambda for "jusshigan_weapon" and "Jusshigan".
         return new AbilityCore.Builder<JusshiganWeaponAbility>(ID, name, AbilityCategory.EQUIPMENT, JusshiganWeaponAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("jusshigan"))
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.SLASH, SourceType.PHYSICAL)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // This relies on INSTANCE already holding the registry object, which holds because the field
      // initializer comes before this block in the class body.
      InfusedAbilityAliases.alias(JusshiganAbility.INSTANCE, INSTANCE);
   }

   public JusshiganWeaponAbility(AbilityCore<JusshiganWeaponAbility> core) {
      super(core);
      // Both lambdas ignore their second parameter and decide from the entity e alone; the can-use
      // and continue-use checks share one condition.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
