/*
 * Makes a SUZUME weapon-bound copy of the base mod's pink hornets ability and aliases the original
 * core to it. The registry lambda gives the core a description, icon, equipment category and
 * SUZUME unlock rule. Unlike the strike variants, it sets no source type or haki nature. The
 * constructor adds the infused weapon-or-summon requirement as both a can-use and a continue-use
 * check.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.PinkHornetsAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class PinkHornetsWeaponAbility extends PinkHornetsAbility {

    /**
     * Registered as "pink_hornets_weapon". The id and name come from the registry call and flow
     * into the builder.
     */
    public static final RegistryObject<AbilityCore<PinkHornetsWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("pink_hornets_weapon", "Pink Hornets", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Summon a swarm of pink hornets that attacks the enemy you are "
                                + "looking at, or the one attacking you, and poisons it.", null));
        return new AbilityCore.Builder<PinkHornetsWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, PinkHornetsWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("pink_hornets"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    static {
        // Placed after INSTANCE so the alias receives the assigned registry object during class
        // initialization.
        InfusedAbilityAliases.alias(PinkHornetsAbility.INSTANCE, INSTANCE);
    }

    public PinkHornetsWeaponAbility(AbilityCore<PinkHornetsWeaponAbility> core) {
        super(core);
        // Summoning the swarm requires the SUZUME-infused weapon or summon.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // The requirement is checked again for as long as the ability continues.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}
