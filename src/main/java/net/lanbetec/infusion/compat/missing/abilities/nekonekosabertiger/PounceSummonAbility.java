/*
 * Registers the SABER summon's own copy of Pounce, taking the pounce behaviour from PounceAbility.
 * Unlocking uses isSummonOf and use uses requiresSummon, so both steps test for a SABER summon.
 * Class loading registers the core and then aliases the base ability to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.PounceAbility;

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

/** Pounce for the fruit's summon, usable only by that summon.
 * Registered as an alias of the fruit's own Pounce ability. */
public class PounceSummonAbility extends PounceAbility {

    /**
     * Unlike the other summon-only abilities, Pounce sets PHYSICAL source type and HARDENING haki
     * nature, the same pair as Claw Rake and Saber Bite.
     */
    public static final RegistryObject<AbilityCore<PounceSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pounce_summon",
            "Pounce",
            (id, name) -> new AbilityCore.Builder<PounceSummonAbility>(id, name, AbilityCategory.EQUIPMENT, PounceSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The summoned saber tiger leaps at its target and throws the first enemy it meets to the ground, where it cannot move for a moment. Only the saber tiger itself can use this.", null)))
                    .setIcon(MissingFruits.icon("pounce"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SABER))
                    .build("infusion")
    );

    static {
        // Kept below INSTANCE so that, with Java's in-order static initialization, the alias links
        // the base core to an assigned field.
        InfusedAbilityAliases.alias(PounceAbility.INSTANCE, INSTANCE);
    }

    public PounceSummonAbility(AbilityCore<PounceSummonAbility> core) {
        super(core);
        // Both checks call requiresSummon for SABER, so the summon condition is tested again after
        // activation and not only at the start.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SABER));
    }
}
