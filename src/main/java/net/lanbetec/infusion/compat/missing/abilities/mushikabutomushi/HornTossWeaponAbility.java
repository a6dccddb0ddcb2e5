/*
 * Defines the Horn Toss variant for infused weapons, extending the base mod's HornTossAbility. It
 * is registered as an equipment ability with hardening Haki nature. Unlike the other weapon
 * variants here, it declares only the blunt damage type. It unlocks through the Kabuto fruit rule
 * in InfusionRules. Use requires a Kabuto-infused weapon or the Kabuto summon, checked at start
 * and during use. The static block aliases the base ability's core to this one.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.HornTossAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class HornTossWeaponAbility extends HornTossAbility {
    public static final RegistryObject<AbilityCore<HornTossWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("horn_toss_weapon", "Horn Toss", (id, name) ->
            new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, HornTossWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Pick up the enemy in front of you with a beetle horn and throw it over your back.", null)))
                    .setIcon(MissingFruits.icon("horn_toss"))
                    .setSourceType(SourceType.BLUNT)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                    .build("infusion"));

    static {
        // INSTANCE is assigned by the field initialiser above before this block runs, so the alias
        // never receives null.
        InfusedAbilityAliases.alias(HornTossAbility.INSTANCE, INSTANCE);
    }

    public HornTossWeaponAbility(AbilityCore<HornTossWeaponAbility> core) {
        super(core);
        // A shared helper expresses the weapon-or-summon rule, keeping it identical across the
        // Kabuto weapon abilities. It is applied to both starting and continuing use.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
    }
}
