/*
 * Offers the SABER fruit's Claw Rake through infusion, reusing ClawRakeAbility for the attack
 * itself and changing only registration, unlocking and usage rules. Loading the class registers
 * the core and then aliases the base ability to it. Each instance built by the core's factory adds
 * the infused-weapon-or-summon requirement.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.ClawRakeAbility;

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

/** Infused Claw Rake, usable only with a weapon or summon infused with the fruit.
 * Registered as an alias of the fruit's own Claw Rake ability. */
public class ClawRakeWeaponAbility extends ClawRakeAbility {

    /**
     * PHYSICAL source type with HARDENING haki nature classifies the rake. The unlock check uses
     * the fruit rule for SABER, not the isSummonOf rule that the saber tiger's summon-only
     * abilities use.
     */
    public static final RegistryObject<AbilityCore<ClawRakeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "claw_rake_weapon",
            "Claw Rake",
            (id, name) -> new AbilityCore.Builder<ClawRakeWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, ClawRakeWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Slash all the enemies in front of you with saber tiger claws, making them bleed and pushing them back.", null)))
                    .setIcon(MissingFruits.icon("claw_rake"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Placed after INSTANCE because static initializers run top to bottom, so INSTANCE is
        // already assigned when it is aliased.
        InfusedAbilityAliases.alias(ClawRakeAbility.INSTANCE, INSTANCE);
    }

    public ClawRakeWeaponAbility(AbilityCore<ClawRakeWeaponAbility> core) {
        super(core);
        // The start check and the continue-use check both apply one test from InfusedAbilityHelper
        // for SABER. Each lambda looks only at the entity and ignores its ability argument.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SABER));
    }
}
