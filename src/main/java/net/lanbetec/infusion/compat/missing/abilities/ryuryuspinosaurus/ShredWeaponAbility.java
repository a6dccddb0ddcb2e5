/*
 * Turns the base Shred ability from the other mod into an equipment ability of this mod,
 * registered as "shred_weapon". INSTANCE builds the core through InfusionModRegistry. The static
 * block then maps ShredAbility's core onto this one. The constructor makes each use depend on an
 * infused weapon or summon of MissingFruits.SPINO. The attack itself is inherited from
 * ShredAbility; only registration, unlocking and that gate are added here.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.ShredAbility;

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

public class ShredWeaponAbility extends ShredAbility {
    /**
     * Unlocking goes through canUnlockFruitAbilities for SPINO, while the Hardening haki nature
     * and physical source type tag the damage of the inherited attack.
     */
    public static final RegistryObject<AbilityCore<ShredWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("shred_weapon", "Shred", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, ShredWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("Slash the enemies in front of you many times with both claws. Each hit makes them bleed longer.", null)))
                    .setIcon(MissingFruits.icon("shred"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SPINO))
                    .build("infusion"));

    static {
        // Must stay below the INSTANCE field: static initializers run in textual order, so above
        // it this call would receive null.
        InfusedAbilityAliases.alias(ShredAbility.INSTANCE, INSTANCE);
    }

    public ShredWeaponAbility(AbilityCore<ShredWeaponAbility> core) {
        super(core);
        // The same test is registered as both a can-use and a continue-use check, so it is applied
        // at activation and again while the ability is in use.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SPINO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SPINO));
    }
}
