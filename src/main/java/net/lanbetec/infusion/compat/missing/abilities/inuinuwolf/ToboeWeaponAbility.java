/*
 * Registers the parent Toboe ability again as the equipment ability "toboe_weapon" in the infusion
 * namespace. Like Kyukaku and Roga no Kamae, its builder sets no damage source type or haki
 * nature. Unlocking checks canUnlockFruitAbilities for the wolf, and each instance adds a
 * weapon-or-summon requirement for both starting and continuing use. The static block then aliases
 * the parent's core.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.ToboeAbility;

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

public class ToboeWeaponAbility extends ToboeAbility {
   public static final RegistryObject<AbilityCore<ToboeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "toboe_weapon",
      "Toboe",
      (ID, name) -> {
         // A single-entry raw Pair array holds the tooltip text with a null argument array,
         // because generic arrays cannot be instantiated.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of(
               "Howl, weakening and slowing all nearby enemies. During the night you also hit harder and run faster for a while.",
               null
            )
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // Only the description, icon and unlock check are configured before build("infusion"), so
         // the remaining properties stay at the builder's defaults.
         return new AbilityCore.Builder<ToboeWeaponAbility>(ID, name, AbilityCategory.EQUIPMENT, ToboeWeaponAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("toboe"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // By the time this runs, the field above has already received the registry object, following
      // static initialization order.
      InfusedAbilityAliases.alias(ToboeAbility.INSTANCE, INSTANCE);
   }

   public ToboeWeaponAbility(AbilityCore<ToboeWeaponAbility> core) {
      super(core);
      // The checks come after super(core), so the parent constructor finishes first, and the
      // continue-use check below repeats the identical wolf condition.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
