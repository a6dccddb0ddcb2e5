/*
 * Registers Namuji Hyoga as an Okuchi equipment ability tagged with the ice element, usable with
 * the infused weapon or by the summon. INSTANCE builds the core through InfusionModRegistry. The
 * constructor, called through the NamujiHyogaWeaponAbility::new factory, replaces the inherited
 * checks with one requirement applied both when starting and while continuing.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.NamujiHyogaAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class NamujiHyogaWeaponAbility extends NamujiHyogaAbility {

    /**
     * Only the element is set here, with no haki nature or source type; the description is
     * registered under the infusion namespace for the id namuji_hyoga_weapon.
     */
    public static final RegistryObject<AbilityCore<NamujiHyogaWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("namuji_hyoga_weapon", "Namuji Hyoga",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, NamujiHyogaWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Hold still and breathe out a continuous beam of pure ice that freezes whatever it strikes.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("namuji_hyoga"))
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public NamujiHyogaWeaponAbility(AbilityCore<NamujiHyogaWeaponAbility> core) {
        super(core);

        // The parent's checks are cleared first, so only the weapon-or-summon rule added below
        // governs starting and continuing.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
    }
}
