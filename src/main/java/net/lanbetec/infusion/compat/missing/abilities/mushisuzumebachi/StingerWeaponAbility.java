/*
 * Turns the base mod's stinger into a SUZUME weapon ability and aliases the original core to it.
 * The registry lambda builds the core with a description, an icon, physical source type, hardening
 * nature and a fruit unlock check. Attack behaviour comes unchanged from StingerAbility. The
 * constructor gates both starting and continuing use on InfusedAbilityHelper finding a
 * SUZUME-infused weapon or summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.StingerAbility;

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

public class StingerWeaponAbility extends StingerAbility {

    /**
     * Registered under "stinger_weapon" with display name "Stinger". The id is also used for the
     * description key.
     */
    public static final RegistryObject<AbilityCore<StingerWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("stinger_weapon", "Stinger", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Stab the enemy in front of you with a hornet stinger, applying a strong poison.", null));
        return new AbilityCore.Builder<StingerWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, StingerWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("stinger"))
                .setSourceType(SourceType.PHYSICAL)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    static {
        // Runs at class initialization after INSTANCE above is assigned. It ties StingerAbility's
        // core to this weapon core.
        InfusedAbilityAliases.alias(StingerAbility.INSTANCE, INSTANCE);
    }

    public StingerWeaponAbility(AbilityCore<StingerWeaponAbility> core) {
        super(core);
        // Starting the sting needs requiresInfusedWeaponOrSummon to pass for SUZUME.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // The same SUZUME test applies while use continues, not only at the start.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}
