/*
 * Registers the parent Roga no Kamae ability again as the equipment ability "roga_no_kamae_weapon"
 * with the display name "Tekkai Kenpo: Roga no Kamae". The builder sets no damage source type or
 * haki nature, only description, icon and unlock rule. Wolf-fruit unlocking and the
 * weapon-or-summon use gate match the other weapon variants here.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.RogaNoKamaeAbility;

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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class RogaNoKamaeWeaponAbility extends RogaNoKamaeAbility {
   public static final RegistryObject<AbilityCore<RogaNoKamaeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "roga_no_kamae_weapon",
      "Tekkai Kenpo: Roga no Kamae",
      (ID, name) -> {
         // There is one tooltip line, built as a raw Pair array because generic arrays cannot be
         // created, with null format arguments.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of("Harden your body like iron, taking less damage and no knockback but moving slower.", null)
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // The icon key "tekkai_kenpo_roga_no_kamae" differs from the registry id, so renaming one
         // leaves the other unchanged.
         return new AbilityCore.Builder<RogaNoKamaeWeaponAbility>(ID, name, AbilityCategory.EQUIPMENT, RogaNoKamaeWeaponAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("tekkai_kenpo_roga_no_kamae"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // This depends on the field above being initialized first, which static initialization order
      // guarantees.
      InfusedAbilityAliases.alias(RogaNoKamaeAbility.INSTANCE, INSTANCE);
   }

   public RogaNoKamaeWeaponAbility(AbilityCore<RogaNoKamaeWeaponAbility> core) {
      super(core);
      // The helper receives only the entity and MissingFruits.WOLF, and the same predicate is
      // registered again for continued use.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
