/*
 * Defines the Horn Dive variant for infused weapons, extending the base mod's HornDiveAbility and
 * keeping its dive behaviour. It adds a Kabuto weapon-or-summon requirement to both its start and
 * continue checks. It registers under the infusion namespace as an equipment ability with
 * hardening Haki nature and blunt plus physical damage. It unlocks through
 * InfusionRules.canUnlockFruitAbilities for the Kabuto fruit. The static block ties the base core
 * to this one through InfusedAbilityAliases.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.HornDiveAbility;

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

public class HornDiveWeaponAbility extends HornDiveAbility {
    public static final RegistryObject<AbilityCore<HornDiveWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("horn_dive_weapon", "Horn Dive", (id, name) ->
            new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, HornDiveWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("While in the air, dive horn first where you are looking, damaging all enemies around the impact and sending them flying. The bigger the dive, the higher the damage.", null)))
                    .setIcon(MissingFruits.icon("horn_dive"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                    .build("infusion"));

    static {
        // Called once during class initialisation, with INSTANCE already holding the registry
        // object declared just above.
        InfusedAbilityAliases.alias(HornDiveAbility.INSTANCE, INSTANCE);
    }

    public HornDiveWeaponAbility(AbilityCore<HornDiveWeaponAbility> core) {
        super(core);
        // Either a Kabuto-infused weapon or being the Kabuto summon satisfies this. The same test
        // guards continued use so the dive can stop if the condition is lost partway.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
    }
}
