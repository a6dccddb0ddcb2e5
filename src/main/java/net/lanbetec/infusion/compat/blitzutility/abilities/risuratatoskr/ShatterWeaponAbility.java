/*
 * Registers a weapon-bound copy of Shatter as an EQUIPMENT ability with id shatter_weapon, ICE
 * element and SPECIAL Haki nature. It can be unlocked when InfusionRules.canUnlockFruitAbilities
 * passes for Ratatoskr. The constructor keeps ShatterAbility's behaviour but discards its
 * inherited use and continue checks. Both are replaced with
 * InfusedAbilityHelper.requiresInfusedWeaponOrSummon, so the ability can only start or keep going
 * while the user holds the infused weapon or is its summon.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import net.lanbetec.blitzutility.abilities.risuratatoskr.ShatterAbility;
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
 * Weapon version of Shatter, usable only with the infused Ratatoskr weapon or
 * by its summon.
 */
public class ShatterWeaponAbility extends ShatterAbility
{
    /**
     * The factory lambda registers the one-line description under the infusion namespace and
     * builds the core, with ShatterWeaponAbility::new creating each instance.
     */
    public static final RegistryObject<AbilityCore<ShatterWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("shatter_weapon",
            "Shatter", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Shatters all ice around you. Nearby Flash Frozen targets are freed but take massive damage, your own Frozen state breaks at a health cost, and Frostbite stacks burst away dealing damage per stack.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ShatterWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("shatter"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.ICE)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    public ShatterWeaponAbility(AbilityCore<ShatterWeaponAbility> core)
    {
        super(core);

        // Emptying both lists first removes every check the ShatterAbility constructor installed.
        // Without this, the infused-weapon requirement would be added alongside the original
        // conditions instead of replacing them.
        this.clearUseChecks();
        this.clearContinueChecks();

        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
    }
}
