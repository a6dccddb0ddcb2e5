/*
 * Provides the Seiryu tornado ability in a form reserved for a summoned Seiryu, linked back to the
 * base SeiryuTatsumakiAbility. Building INSTANCE registers a core with its description, icon,
 * damage tags and an unlock test restricted to Seiryu summons. The static block aliases the base
 * core to this one once INSTANCE exists. Each instance then adds summon checks, both before use
 * and while use continues, on top of the inherited tornado behaviour.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.SeiryuTatsumakiAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * 서룡 타츠마키 스킬의 소환수 전용판.
 * 소환된 서룡만 사용할 수 있으며, 원래 스킬의 별칭으로 등록된다.
 */
public class SeiryuTatsumakiSummonAbility extends SeiryuTatsumakiAbility {

    /**
     * Registered by id and display name; the supplied lambda builds the core from those two
     * values.
     */
    public static final RegistryObject<AbilityCore<SeiryuTatsumakiSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "missing_seiryu_tatsumaki_summon", "Tatsumaki", (id, name) -> {
                // The Object[] half is null, so no values are substituted into this line.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "The summoned Seiryu raises tornadoes that drag enemies towards its jaws. "
                                + "Only Seiryu itself can use this.", null);
                // The text is registered under the "infusion" namespace, and the returned
                // components are handed to the builder.
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // Special haki nature, air element and indirect type describe the tornado's
                // damage. The unlock test lets only entities that isSummonOf reports as Seiryu
                // summons learn it.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuTatsumakiSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("seiryu_tatsumaki"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.AIR)
                        .setSourceType(SourceType.INDIRECT)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SEIRYU))
                        .build("infusion");
            });

    static {
        // Static initializers execute top to bottom, which is why this block must stay below
        // INSTANCE. Placed above it, the alias would be given null.
        InfusedAbilityAliases.alias(SeiryuTatsumakiAbility.INSTANCE, INSTANCE);
    }

    public SeiryuTatsumakiSummonAbility(AbilityCore<SeiryuTatsumakiSummonAbility> core) {
        super(core);
        // Starting and continuing the ability are each gated by the same requiresSummon test with
        // Seiryu, so the requirement is re-checked after use begins.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
    }
}
