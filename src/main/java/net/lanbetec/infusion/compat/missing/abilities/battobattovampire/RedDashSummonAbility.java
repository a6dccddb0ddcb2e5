/*
 * Defines a variant of RedDashAbility that only the vampire summon can use. It is registered as an
 * equipment-category core with slash damage and the hardening haki nature. The static block maps
 * the base RedDashAbility core to this one. The constructor's checks limit use to the summon. The
 * dash itself comes from RedDashAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.RedDashAbility;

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

/** Red Dash: the summoned vampire bat dashes ahead, slashing enemies on its way. */
public class RedDashSummonAbility extends RedDashAbility {

    public static final RegistryObject<AbilityCore<RedDashSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("red_dash_summon", "Red Dash",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("The summoned vampire bat disappears in a red burst and reappears further ahead, slashing all the enemies on its way. Only the bat itself can use this.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RedDashSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("red_dash"))
                        .setSourceType(SourceType.SLASH).setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        InfusedAbilityAliases.alias(RedDashAbility.INSTANCE, INSTANCE);
    }

    public RedDashSummonAbility(AbilityCore<RedDashSummonAbility> core) {
        super(core);
        // There is no weapon fallback here, unlike the weapon variants, which call
        // requiresInfusedWeaponOrSummon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.VAMPIRE));
    }
}
