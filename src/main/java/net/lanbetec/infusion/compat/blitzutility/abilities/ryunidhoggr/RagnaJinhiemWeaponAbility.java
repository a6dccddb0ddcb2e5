/*
 * Makes the parent RagnaJinhiemAbility available as an EQUIPMENT ability tied to the Nidhoggr
 * fruit, and changes only who may use it. The static INSTANCE registration builds the AbilityCore
 * and uses the constructor as its factory. The constructor swaps the inherited start and continue
 * checks for one infused-weapon-or-summon requirement, and the lightning attack itself comes
 * unchanged from the parent.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.abilities.ryunidhoggr.RagnaJinhiemAbility;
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

public class RagnaJinhiemWeaponAbility extends RagnaJinhiemAbility {

/**
 * The core is registered as ragna_jinhiem_weapon under the infusion namespace.
 * InfusionRules.canUnlockFruitAbilities for the Nidhoggr fruit decides unlocking. The description
 * is a fixed string, so it does not change when the parent's behaviour does.
 */
public static final RegistryObject<AbilityCore<RagnaJinhiemWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ragna_jinhiem_weapon", "Ragna Jinhiem", (abilityId, name) -> {
return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, RagnaJinhiemWeaponAbility::new)
.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of("Focuses electricity above the target, then sends two lightning bolts crashing down side by side.", null)))
.setIcon(BlitzFruits.icon("ragna_jinhiem"))
.setSourceHakiNature(SourceHakiNature.SPECIAL)
.setSourceElement(SourceElement.LIGHTNING)
.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
.build("infusion");
});

public RagnaJinhiemWeaponAbility(AbilityCore<RagnaJinhiemWeaponAbility> abilityCore) {
super(abilityCore);
// Clearing has to come after super, because the parent constructor installs the checks being
// dropped here; adding the new requirement before clearing would erase it as well.
this.clearUseChecks();
this.clearContinueChecks();
this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
}
}
