/*
 * Registers the inherited Gekko Jusshigan ability again as its own equipment ability,
 * "gekko_jusshigan_weapon", in the infusion namespace. Loading the class builds the core, and the
 * static block then maps the parent's core onto it through InfusedAbilityAliases. Each instance
 * runs the parent constructor first and then adds use checks tied to the wolf fruit.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.GekkoJusshiganAbility;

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

public class GekkoJusshiganWeaponAbility extends GekkoJusshiganAbility {
   public static final RegistryObject<AbilityCore<GekkoJusshiganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "gekko_jusshigan_weapon",
      "Gekko Jusshigan",
      (ID, name) -> {
         // Java cannot create a generic array directly, so a raw Pair array is assigned to the
         // typed variable; its single entry holds the tooltip text with a null argument array.
         Pair<String, Object[]>[] lines = new Pair[]{ImmutablePair.of("Jump at the target and stab it with all 10 claws. Deals more damage during the night.", null)};
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // The core is built in the "infusion" namespace, which is the one the description text
         // was registered under, and its factory is this class's constructor.
         return new AbilityCore.Builder<GekkoJusshiganWeaponAbility>(
               ID, name, AbilityCategory.EQUIPMENT, GekkoJusshiganWeaponAbility::new
            )
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("gekko_jusshigan"))
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.SLASH, SourceType.PHYSICAL)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // This runs after INSTANCE is assigned because static initializers execute in textual order;
      // moving the block above the field would pass null to the alias.
      InfusedAbilityAliases.alias(GekkoJusshiganAbility.INSTANCE, INSTANCE);
   }

   public GekkoJusshiganWeaponAbility(AbilityCore<GekkoJusshiganWeaponAbility> core) {
      super(core);
      // This is added after super, so it applies on top of anything the parent constructor sets
      // up. The same wolf condition is repeated as a continue-use check, so it is not tested only
      // when use starts.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
