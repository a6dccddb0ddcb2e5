/*
 * Registers a weapon-bound copy of Niflheim with id niflheim_weapon, EQUIPMENT category, ICE
 * element, FIST source type and HARDENING Haki nature. It can be unlocked when
 * canUnlockFruitAbilities passes for Ratatoskr. One helper,
 * InfusedAbilityHelper.requiresInfusedWeaponOrSummon, is applied in three places: the use check,
 * the continue check and canTriggerHit. The first two replace the checks inherited from
 * NiflheimAbility. canTriggerHit applies the same test to any living entity, so the hit condition
 * matches the use condition.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import net.lanbetec.blitzutility.abilities.risuratatoskr.NiflheimAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/**
 * Weapon version of Niflheim. Its empowered hit only triggers while using the
 * infused Ratatoskr weapon or as its summon.
 */
public class NiflheimWeaponAbility extends NiflheimAbility
{
    /**
     * The factory lambda registers the description under the infusion namespace and builds the
     * core with NiflheimWeaponAbility::new as the instance constructor.
     */
    public static final RegistryObject<AbilityCore<NiflheimWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("niflheim_weapon",
            "Niflheim", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Your next hit with the infused weapon is a devastating freezing strike that locks the target in Flash Freeze.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, NiflheimWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("niflheim"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        .setSourceElement(SourceElement.ICE)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    public NiflheimWeaponAbility(AbilityCore<NiflheimWeaponAbility> core)
    {
        super(core);

        // The inherited use and continue checks are removed first, so NiflheimAbility's own
        // conditions no longer apply. Only the infused-weapon-or-summon requirement added below
        // remains.
        this.clearUseChecks();
        this.clearContinueChecks();

        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.RATATOSKR));
    }

    /**
     * Takes a LivingEntity rather than the check lambda's player parameter, and passes the
     * helper's Result through unchanged. Whatever the helper reports for success or failure is
     * exactly what this returns.
     */
    public Result canTriggerHit(LivingEntity entity)
    {
        return InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.RATATOSKR);
    }
}
