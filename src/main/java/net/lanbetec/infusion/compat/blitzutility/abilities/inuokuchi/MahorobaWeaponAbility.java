/*
 * Registers Mahoroba as an Okuchi equipment ability with blunt, hardening-haki, ice damage traits,
 * and gives it its own start and continue rules. The constructor drops the inherited checks. To
 * start, it then requires the momentum-ability condition and the infused weapon or summon; to
 * continue, it keeps only the weapon-or-summon rule.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.MahorobaAbility;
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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class MahorobaWeaponAbility extends MahorobaAbility {

    /**
     * The builder pairs SourceHakiNature.HARDENING with SourceType.BLUNT, where Himorogiri uses
     * imbuing and slash; unlocking follows the same OKUCHI rule as the other weapon abilities.
     */
    public static final RegistryObject<AbilityCore<MahorobaWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("mahoroba_weapon", "Mahoroba",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, MahorobaWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Dash towards your opponent, slamming into them, carrying them along and inflicting frostbite.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("mahoroba"))
                            .setSourceHakiNature(SourceHakiNature.HARDENING)
                            .setSourceType(SourceType.BLUNT)
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public MahorobaWeaponAbility(AbilityCore<MahorobaWeaponAbility> core) {
        super(core);

        // These calls must follow super(core) so that the parent's checks exist to be removed, and
        // must come before the additions so that the new ones are kept.
        this.clearUseChecks();
        this.clearContinueChecks();
        // canUseMomentumAbilities is a start condition only; once the ability has started, the
        // continue check below looks at nothing but the weapon or summon.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
    }
}
