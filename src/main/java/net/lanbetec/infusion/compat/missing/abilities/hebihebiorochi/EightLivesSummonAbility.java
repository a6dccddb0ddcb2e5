/*
 * Gives the Orochi summon the Eight Lives passive as an ability that only the summon can learn.
 * The builder passes AbilityType.PASSIVE, so the core is created as a passive ability. The parent
 * class keeps the life handling. This class adds the summon-only unlock rule, an alias from the
 * parent's core and a single use gate.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.EightLivesAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class EightLivesSummonAbility extends EightLivesAbility {

    /**
     * This is the only core in the group that passes an AbilityType to the builder. It marks the
     * ability as passive, and its unlock rule, like the other summon abilities, needs an Orochi
     * summon.
     */
    public static final RegistryObject<AbilityCore<EightLivesSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "eight_lives_summon", "Eight Lives",
            (id, name) -> new AbilityCore.Builder<EightLivesSummonAbility>(id, name, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, EightLivesSummonAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("The summoned Orochi has 8 heads. A blow that would kill it cuts off a head instead and leaves it with a quarter of its health. Lost heads grow back after 4 minutes. Only the Orochi itself has this.", null)})
                    )
                    .setIcon(MissingFruits.icon("eight_lives"))
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // The alias call comes after INSTANCE, since static initializers run top to bottom.
        InfusedAbilityAliases.alias(EightLivesAbility.INSTANCE, INSTANCE);
    }

    public EightLivesSummonAbility(AbilityCore<EightLivesSummonAbility> core) {
        super(core);
        // Only a can-use check is added, with no continue-use check. The summon requirement is
        // tested where the passive is used, and there is no separate check for ongoing use.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.OROCHI));
    }
}
