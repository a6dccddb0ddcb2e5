/*
 * Turns WallWalkerAbility into a passive ability that only a summoned Kumo spider can unlock and
 * use. Unlocking needs InfusionRules.isSummonOf and use needs InfusedAbilityHelper.requiresSummon.
 * A static block placed after INSTANCE aliases the base WallWalkerAbility core to this one, so the
 * field is assigned when it is read.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.WallWalkerAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Summon-only counterpart of WallWalkerAbility. */
public class WallWalkerSummonAbility extends WallWalkerAbility {

    /**
     * Registered as wall_walker_summon under the same display name as the base climbing ability.
     */
    public static final RegistryObject<AbilityCore<WallWalkerSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "wall_walker_summon",
            "Wall Walker",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("The summoned spider climbs the walls it walks against. Only the spider itself can use this.",
                        null));
                // This builder overload also takes AbilityType.PASSIVE, unlike the other cores
                // here, so the climbing is registered as a passive ability.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE,
                                WallWalkerSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("wall_walker"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.KUMO))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(WallWalkerAbility.INSTANCE, INSTANCE); }

    public WallWalkerSummonAbility(AbilityCore<WallWalkerSummonAbility> core) {
        super(core);
        // Only a can-use check is added here; no continue-use check is registered, unlike the
        // other summon abilities in this package.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KUMO));
    }
}
