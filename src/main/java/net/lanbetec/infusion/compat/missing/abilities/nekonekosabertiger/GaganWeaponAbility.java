/*
 * Exposes the SABER fruit's Gagan through infusion, reusing GaganAbility for the air blast and
 * adding only registration, unlocking and a usage gate. Class loading registers the core and then
 * aliases the base ability to it. Each instance requires a SABER-infused weapon or summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.GaganAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Infused Gagan, usable only with a weapon or summon infused with the fruit.
 * Registered as an alias of the fruit's own Gagan ability. */
public class GaganWeaponAbility extends GaganAbility {

    /**
     * Of the SABER abilities here, only this one sets an element. It uses AIR, with INDIRECT
     * source type and IMBUING haki nature to classify the blast, and unlocking follows the fruit
     * rule for SABER.
     */
    public static final RegistryObject<AbilityCore<GaganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "gagan_weapon",
            "Gagan",
            (id, name) -> new AbilityCore.Builder<GaganWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, GaganWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Shoot a fang shaped blast of air at the enemy you are looking at. It goes through part of its armor.", null)))
                    .setIcon(MissingFruits.icon("gagan"))
                    .setSourceHakiNature(SourceHakiNature.IMBUING)
                    .setSourceType(SourceType.INDIRECT)
                    .setSourceElement(SourceElement.AIR)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Relies on static initialization order: INSTANCE above is assigned first, so the alias
        // never receives null.
        InfusedAbilityAliases.alias(GaganAbility.INSTANCE, INSTANCE);
    }

    public GaganWeaponAbility(AbilityCore<GaganWeaponAbility> core) {
        super(core);
        // The weapon-or-summon test is added as both a can-use and a continue-use check. Each
        // lambda ignores its ability argument and looks only at the entity.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
    }
}
