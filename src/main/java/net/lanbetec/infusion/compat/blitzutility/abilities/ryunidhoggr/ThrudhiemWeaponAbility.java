/*
 * Wraps the parent ThrudhiemAbility as a Nidhoggr EQUIPMENT ability that fires through an infused
 * weapon or its summon. INSTANCE registers the AbilityCore with the constructor as its factory.
 * The constructor replaces the inherited start and continue checks with InfusedAbilityHelper's
 * weapon-or-summon requirement, and the beam and storm behaviour stays with the parent.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.abilities.ryunidhoggr.ThrudhiemAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ThrudhiemWeaponAbility extends ThrudhiemAbility {

/**
 * The lightning element and SPECIAL haki nature set here belong to this variant's core. Unlocking
 * uses the same Nidhoggr fruit rule as the Ragna Jinhiem weapon variant, and the description is
 * fixed text.
 */
public static final RegistryObject<AbilityCore<ThrudhiemWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("thrudhiem_weapon", "Thrudhiem", (abilityId, name) -> {
return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, ThrudhiemWeaponAbility::new)
.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of("Fires a concentrated lightning beam from the infused weapon, then detonates the impact point in a massive electrical storm sphere that crackles with arcing bolts.", null)))
.setIcon(BlitzFruits.icon("thrudhiem"))
.setSourceHakiNature(SourceHakiNature.SPECIAL)
.setSourceElement(SourceElement.LIGHTNING)
.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
.build("infusion");
});

public ThrudhiemWeaponAbility(AbilityCore<ThrudhiemWeaponAbility> abilityCore) {
super(abilityCore);
// Both check lists are cleared after super, so nothing from the parent remains. Because the same
// requirement is added as a continue check, a running use is re-checked against the
// weapon-or-summon condition, not only at its start.
this.clearUseChecks();
this.clearContinueChecks();
this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
}
}
