/*
 * Registers a weapon copy of the base hoof kick ability as pegasus_hoof_kick_weapon, tagged with
 * hardening Haki nature and a physical source type. The static block aliases the base core to this
 * one. It can be learned when the unlock rule allows pegasus fruit abilities. The constructor's
 * start and continue checks accept a user holding a pegasus-infused weapon or the pegasus summon,
 * and the kick itself is inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusHoofKickAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon variant of Hoof Kick — usable by the player while holding an infused
 * weapon (no deployment needed). Kicks every enemy behind the user, throwing
 * them back. Summon still works while the pegasus is out.
 */
public class PegasusHoofKickWeaponAbility extends PegasusHoofKickAbility
{
    /**
     * The lambda turns the id and name into the finished core.
     */
    public static final RegistryObject<AbilityCore<PegasusHoofKickWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_hoof_kick_weapon",
            "Hoof Kick",
            (id, name) -> {
                Pair<String, Object[]> line = ImmutablePair.of("Buck and kick behind you with pegasus hooves, throwing back every enemy there.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The two source tags mark kick hits as physical and of hardening nature for the
                // library's damage handling.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusHoofKickWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_hoof_kick"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(PegasusHoofKickAbility.INSTANCE, INSTANCE); }

    /**
     * Only gating is added here, and the rearward kick comes from the superclass.
     */
    public PegasusHoofKickWeaponAbility(AbilityCore<PegasusHoofKickWeaponAbility> core)
    {
        super(core);
        // Start condition passes for a holder of a pegasus-infused weapon or for the pegasus
        // summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
        // Continue condition repeats the either-or test, so a kick in progress ends if neither
        // holds any longer.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
    }
}
