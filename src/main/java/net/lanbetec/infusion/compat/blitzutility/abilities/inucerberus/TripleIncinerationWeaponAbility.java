/*
 * Adapts the inherited Triple Incineration ability so that a Cerberus-infused weapon or summon
 * gates it. Its core is registered with special haki nature, fire element, an icon, a description
 * and the Cerberus unlock rule. The constructor drops the inherited use and continue checks and
 * installs the infused requirement for both, so the parent's own conditions stop applying. The
 * beam behaviour itself stays as inherited.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import net.lanbetec.blitzutility.abilities.inucerberus.TripleIncinerationAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Triple Incineration usable with Cerberus's infused weapon or summon.
 */
public class TripleIncinerationWeaponAbility extends TripleIncinerationAbility {

    public static final RegistryObject<AbilityCore<TripleIncinerationWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("triple_incineration_weapon", "Triple Incineration", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Three flaming beams pour out of the infused weapon. Where they meet, a sphere of hellfire "
                + "swells up and bursts in a huge fiery explosion.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<TripleIncinerationWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, TripleIncinerationWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("tripple_incineration"))
                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                .setSourceElement(SourceElement.FIRE)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    public TripleIncinerationWeaponAbility(AbilityCore<TripleIncinerationWeaponAbility> core) {
        super(core);

        // The clears must come before the adds; in the reverse order the new requirement would be
        // removed along with the inherited checks.
        this.clearUseChecks();
        this.clearContinueChecks();
        // The same requirement applies at start and while continuing, so the ability stops
        // qualifying once neither the infused weapon nor the summon is present.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.CERBERUS));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.CERBERUS));
    }
}
