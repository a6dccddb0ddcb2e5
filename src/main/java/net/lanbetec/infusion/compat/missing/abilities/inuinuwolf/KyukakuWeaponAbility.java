/*
 * Registers the parent Kyukaku ability again as the equipment ability "kyukaku_weapon". It is
 * unlocked through the wolf-fruit rule and gated by requiresInfusedWeaponOrSummon with the wolf.
 * Unlike the damage-dealing variants nearby, its builder sets no source type, element or haki
 * nature. The static block ties the parent core to this one once INSTANCE exists.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import com.inovactio.inomissing.abilities.inuinuwolf.KyukakuAbility;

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

public class KyukakuWeaponAbility extends KyukakuAbility {
   public static final RegistryObject<AbilityCore<KyukakuWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
      "kyukaku_weapon",
      "Kyukaku",
      (ID, name) -> {
         // This uses a raw Pair array because Java forbids generic array creation; it has one
         // entry with a null argument array.
         Pair<String, Object[]>[] lines = new Pair[]{
            ImmutablePair.of("Smell all nearby creatures, making them glow for 10 seconds even through walls.", null)
         };
         Component[] description = AbilityHelper.registerDescriptionText("infusion", ID, lines);
         // Only the description, icon and unlock check are set before build, so every other core
         // property keeps the builder's default.
         return new AbilityCore.Builder<KyukakuWeaponAbility>(ID, name, AbilityCategory.EQUIPMENT, KyukakuWeaponAbility::new)
            .addDescriptionLine(description)
            .setIcon(MissingFruits.icon("kyukaku"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.WOLF))
            .build("infusion");
      }
   );

   static {
      // This executes after the INSTANCE initializer, since static members initialize from top to
      // bottom.
      InfusedAbilityAliases.alias(KyukakuAbility.INSTANCE, INSTANCE);
   }

   public KyukakuWeaponAbility(AbilityCore<KyukakuWeaponAbility> core) {
      super(core);
      // The second lambda argument is unused, so the outcome depends only on the entity, and the
      // continue-use check repeats the same test.
      this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
      this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.WOLF));
   }
}
