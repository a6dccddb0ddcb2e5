/*
 * Offers the SABER fruit's Saber Bite through infusion. The bite behaviour comes from
 * SaberBiteAbility, while this class adds registration, unlocking and a weapon-or-summon usage
 * gate. Class loading registers the core and then aliases the base ability to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.SaberBiteAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Infused Saber Bite, usable only with a weapon or summon infused with the fruit.
 * Registered as an alias of the fruit's own Saber Bite ability. */
public class SaberBiteWeaponAbility extends SaberBiteAbility {

    /**
     * The description text is registered under the infusion namespace for this id. PHYSICAL type
     * and HARDENING nature match Claw Rake, and unlocking follows the fruit rule for SABER.
     */
    public static final RegistryObject<AbilityCore<SaberBiteWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "saber_bite_weapon",
            "Saber Bite",
            (id, name) -> new AbilityCore.Builder<SaberBiteWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, SaberBiteWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Bite the enemy in front of you with long saber fangs that go through part of its armor and make it bleed. Deals more damage while crouching or from behind.", null)))
                    .setIcon(MissingFruits.icon("saber_bite"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Sits after INSTANCE so Java's top-down static initialization has assigned the field
        // before it is aliased.
        InfusedAbilityAliases.alias(SaberBiteAbility.INSTANCE, INSTANCE);
    }

    public SaberBiteWeaponAbility(AbilityCore<SaberBiteWeaponAbility> core) {
        super(core);
        // Activation requires a SABER-infused weapon or summon, as decided by
        // InfusedAbilityHelper. The ability argument is unused.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
        // Registering the same test as a continue-use check means it is evaluated again after
        // activation, not just once.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
    }
}
