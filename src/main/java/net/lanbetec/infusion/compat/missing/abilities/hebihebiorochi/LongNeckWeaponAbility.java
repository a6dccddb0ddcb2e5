/*
 * Wraps the Orochi Long Neck bite as an equipment ability that an Orochi-infused weapon or summon
 * can use. The parent class handles the reach attack. This class registers a core with physical,
 * hardening-natured damage and a fruit-based unlock rule, maps the parent's core to that core, and
 * adds the same Orochi requirement to starting and to continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.LongNeckAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class LongNeckWeaponAbility extends LongNeckAbility {

    /**
     * canUnlockFruitAbilities is used instead of isSummonOf, so players allowed Orochi abilities
     * can learn it, not only the summon.
     */
    public static final RegistryObject<AbilityCore<LongNeckWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "long_neck_weapon", "Long Neck",
            (id, name) -> new AbilityCore.Builder<LongNeckWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, LongNeckWeaponAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("One serpent head shoots far ahead and bites the enemy you are looking at.", null)})
                    )
                    .setIcon(MissingFruits.icon("long_neck"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING).setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // INSTANCE is declared above this block, so the alias is recorded only after the core
        // field has been assigned.
        InfusedAbilityAliases.alias(LongNeckAbility.INSTANCE, INSTANCE);
    }

    public LongNeckWeaponAbility(AbilityCore<LongNeckWeaponAbility> core) {
        super(core);
        // The continue gate repeats the start gate, so the bite can go on only while the
        // Orochi-infused weapon or summon still meets the requirement.
        this.addCanUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
        this.addContinueUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
    }
}
