/*
 * Reuses the inherited chick dash as an equipment-category infusion ability that only a Tama
 * summon may have. The registry entry builds its core with a description, icon and an unlock check
 * based on InfusionRules.isSummonOf. The static block links the original ChickDashAbility core to
 * this one through InfusedAbilityAliases. The constructor adds the same summon check for starting
 * and for continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import com.inovactio.inomissing.abilities.tamatama.ChickDashAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ChickDashSummonAbility extends ChickDashAbility {

    /**
     * The lambda receives the id and display name and uses ChickDashSummonAbility::new as the
     * factory, so every instance built from this core runs the constructor below.
     */
    public static final RegistryObject<AbilityCore<ChickDashSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_chick_dash_summon", "Dash",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ChickDashSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("The summoned rooster leans forward and runs much faster for a few seconds. Only the rooster itself can use this.", null)))
                    .setIcon(MissingFruits.icon("tama_chick_dash"))
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.TAMA))
                    .build("infusion"));

    static {
        // Static initialisers run in textual order, so INSTANCE is already assigned when this
        // alias is recorded.
        InfusedAbilityAliases.alias(ChickDashAbility.INSTANCE, INSTANCE);
    }

    public ChickDashSummonAbility(AbilityCore<ChickDashSummonAbility> core) {
        super(core);
        // Both gates call requiresSummon for TAMA, so the dash is checked before it starts and
        // again while it is in use.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TAMA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TAMA));
    }
}
