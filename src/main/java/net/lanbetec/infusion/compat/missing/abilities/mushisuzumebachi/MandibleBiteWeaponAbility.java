/*
 * Builds a weapon-bound version of the base mod's mandible bite for the SUZUME fruit and links the
 * original core to it through InfusedAbilityAliases. The core is built inside the registry lambda
 * with a description, an icon and an unlock check. Damage is marked as physical with hardening
 * haki nature. Behaviour comes from MandibleBiteAbility. The constructor attaches one SUZUME
 * requirement twice, once as a can-use check and once as a continue-use check.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.MandibleBiteAbility;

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

public class MandibleBiteWeaponAbility extends MandibleBiteAbility {

    /**
     * Registered as "mandible_bite_weapon" with display name "Mandible Bite". The id passed to the
     * lambda is reused as the key for the description text.
     */
    public static final RegistryObject<AbilityCore<MandibleBiteWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("mandible_bite_weapon", "Mandible Bite", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Bite the enemy in front of you with hornet mandibles, dealing heavy damage.", null));
        return new AbilityCore.Builder<MandibleBiteWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, MandibleBiteWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("mandible_bite"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    static {
        // Runs once at class initialization, after INSTANCE is assigned above. This keeps the
        // alias from receiving an unset field.
        InfusedAbilityAliases.alias(MandibleBiteAbility.INSTANCE, INSTANCE);
    }

    public MandibleBiteWeaponAbility(AbilityCore<MandibleBiteWeaponAbility> core) {
        super(core);
        // Use is allowed only when requiresInfusedWeaponOrSummon passes for SUZUME.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // Repeats the SUZUME test for continued use, so the requirement applies for the whole use
        // and not just at the start.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}
