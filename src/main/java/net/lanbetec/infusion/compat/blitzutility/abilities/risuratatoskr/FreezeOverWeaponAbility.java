/*
 * Registers a weapon-bound copy of Freeze Over as an EQUIPMENT ability with id freeze_over_weapon,
 * ICE element and SPECIAL Haki nature. It can be unlocked only when
 * InfusionRules.canUnlockFruitAbilities passes for the Ratatoskr fruit. The constructor keeps the
 * behaviour inherited from FreezeOverAbility but throws away its inherited use and continue
 * checks. Both are replaced with InfusedAbilityHelper.requiresInfusedWeaponOrSummon, so holding
 * the infused weapon or being its summon is the only gate.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import net.lanbetec.blitzutility.abilities.risuratatoskr.FreezeOverAbility;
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
 * Weapon version of Freeze Over, usable only with the infused Ratatoskr weapon
 * or by its summon.
 */
public class FreezeOverWeaponAbility extends FreezeOverAbility
{
    /**
     * The factory lambda receives the registry id and display name. It registers the description
     * text under the infusion namespace and builds the core, whose constructor reference creates
     * each ability instance.
     */
    public static final RegistryObject<AbilityCore<FreezeOverWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("freeze_over_weapon",
            "Freeze Over", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Unleashes a freezing blizzard from the infused weapon for 5 seconds, freezing nearby targets. Targets that are already Frozen are locked in Flash Freeze.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FreezeOverWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("freeze_over"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.ICE)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    public FreezeOverWeaponAbility(AbilityCore<FreezeOverWeaponAbility> core)
    {
        super(core);

        // Both lists are emptied before the new checks are added, so none of the checks set up by
        // the FreezeOverAbility constructor survive. Without this, the infused-weapon requirement
        // would only be added on top of the original ones.
        this.clearUseChecks();
        this.clearContinueChecks();

        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
    }
}
