/*
 * Registers a SUZUME weapon variant of the base mod's numbing sting and aliases the original core
 * to it. The builder lambda supplies description text, icon, physical source type, hardening haki
 * nature and a fruit-based unlock rule. Behaviour is inherited unchanged from NumbingStingAbility.
 * The constructor adds the infused weapon-or-summon requirement as both a can-use and a
 * continue-use check.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.NumbingStingAbility;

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

public class NumbingStingWeaponAbility extends NumbingStingAbility {

    /**
     * Registered as "numbing_sting_weapon". The lambda's id is also the key under which the
     * description is registered in the "infusion" namespace.
     */
    public static final RegistryObject<AbilityCore<NumbingStingWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("numbing_sting_weapon", "Numbing Sting", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Stab the enemy in front of you with a stinger whose venom "
                                + "paralyses it for a few seconds.", null));
        return new AbilityCore.Builder<NumbingStingWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, NumbingStingWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("numbing_sting"))
                .setSourceType(SourceType.PHYSICAL)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    static {
        // Runs after INSTANCE is initialized, because static initializers execute in source order.
        // It links NumbingStingAbility's core to this weapon core.
        InfusedAbilityAliases.alias(NumbingStingAbility.INSTANCE, INSTANCE);
    }

    public NumbingStingWeaponAbility(AbilityCore<NumbingStingWeaponAbility> core) {
        super(core);
        // Use is blocked unless requiresInfusedWeaponOrSummon passes for SUZUME.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // The same test is repeated as a continue-use check, so the requirement holds for the
        // whole use and not only at the start.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}
