/*
 * Reuses RagnaGoArrowAbility unchanged except for who may use it. The constructor drops the
 * inherited use and continue checks and installs one requirement for both: an infused NIDHOGGR
 * weapon or the NIDHOGGR summon.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.blitzutility.abilities.ryunidhoggr.RagnaGoArrowAbility;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Ragna Go Arrow, usable with an infused Nidhoggr weapon or by the Nidhoggr summon.
 */
public class RagnaGoArrowWeaponAbility extends RagnaGoArrowAbility {

    /**
     * Registered under the infusion namespace with the lightning element and special haki nature,
     * and unlocked through canUnlockFruitAbilities.
     */
    public static final RegistryObject<AbilityCore<RagnaGoArrowWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("ragna_go_arrow_weapon", "Ragna Go Arrow",
            (id, name) -> new AbilityCore.Builder<RagnaGoArrowWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, RagnaGoArrowWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("Fires a barrage of small lightning balls from the infused weapon. Inside a Freeze Over blizzard they freeze over and inflict Frostbite.", null)))
                    .setIcon(BlitzFruits.icon("ragna_go_arrow"))
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setSourceElement(SourceElement.LIGHTNING)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
                    .build("infusion"));

    public RagnaGoArrowWeaponAbility(AbilityCore<RagnaGoArrowWeaponAbility> core) {
        super(core);
        // Clearing has to come after super, which builds the parent, and before the additions
        // below, or the new checks would be wiped too.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
        // The same requirement is also tested while the ability continues, not only when it
        // starts.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.NIDHOGGR));
    }
}
