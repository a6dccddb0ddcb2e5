/*
 * Brings the other mod's Heliceratops attack into this mod as an equipment ability for the TRICERA
 * infusion. It follows the Frill Flight pattern: it registers through InfusionModRegistry, aliases
 * the original core in a static block and gates each use on an infused weapon or a TRICERA summon.
 * The description ties the attack to flying with the frill, but this class adds no flight check.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.HeliceratopsAbility;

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

public class HeliceratopsWeaponAbility extends HeliceratopsAbility {
    /**
     * The description's claim that a better weapon deals more damage is not computed in this
     * class; only registration, tagging as Hardening physical damage and the SPINO-free TRICERA
     * unlock are set here.
     */
    public static final RegistryObject<AbilityCore<HeliceratopsWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("heliceratops_weapon", "Heliceratops", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HeliceratopsWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("While flying with the frill, strike the enemies in front of you many times with the infused weapon. The last hit sends them flying, and a better weapon deals more damage.", null)))
                    .setIcon(MissingFruits.icon("heliceratops"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TRICERA))
                    .build("infusion"));

    static {
        // Static initialization runs in textual order, so this must follow INSTANCE to alias a
        // non-null core.
        InfusedAbilityAliases.alias(HeliceratopsAbility.INSTANCE, INSTANCE);
    }

    public HeliceratopsWeaponAbility(AbilityCore<HeliceratopsWeaponAbility> core) {
        super(core);
        // Same infused-weapon-or-summon test for starting and for continuing the attack, so losing
        // the condition mid-use is also checked.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TRICERA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TRICERA));
    }
}
