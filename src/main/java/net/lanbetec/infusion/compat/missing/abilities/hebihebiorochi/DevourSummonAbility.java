/*
 * Re-registers the Orochi Devour bite as an ability that belongs only to the Orochi summon, not to
 * its owner. The unlock rule and both use gates test for the summon itself instead of for an
 * infused weapon. The parent class keeps the bite and the healing. This class adds the core, the
 * alias and the summon-only gates.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.DevourAbility;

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

public class DevourSummonAbility extends DevourAbility {

    /**
     * Unlock goes through InfusionRules.isSummonOf, not canUnlockFruitAbilities, so only an entity
     * that is an Orochi summon can learn it. The damage is tagged as physical with hardening Haki
     * nature.
     */
    public static final RegistryObject<AbilityCore<DevourSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "devour_summon", "Devour",
            (id, name) -> new AbilityCore.Builder<DevourSummonAbility>(id, name, AbilityCategory.EQUIPMENT, DevourSummonAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("One of the summoned Orochi heads bites a piece out of the enemy in front of it and swallows it, healing the Orochi by half of the damage dealt. Only the Orochi itself can use this.", null)})
                    )
                    .setIcon(MissingFruits.icon("devour"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING).setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // Placed after INSTANCE so that the alias target has already been assigned when the class
        // initializes.
        InfusedAbilityAliases.alias(DevourAbility.INSTANCE, INSTANCE);
    }

    public DevourSummonAbility(AbilityCore<DevourSummonAbility> core) {
        super(core);
        // requiresSummon is used here instead of the weapon-or-summon check. A player who holds
        // only an infused weapon fails both gates.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.OROCHI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.OROCHI));
    }
}
