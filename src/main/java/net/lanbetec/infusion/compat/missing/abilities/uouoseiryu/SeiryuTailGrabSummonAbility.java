/*
 * Gives the tail grab ability a Seiryu-summon-only counterpart and links it to the base tail grab.
 * Building INSTANCE registers a core with its description, icon, physical damage tags and an
 * unlock test limited to Seiryu summons. The static block then aliases the base core to this one.
 * Each constructed instance adds summon checks for both starting and continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.TailGrabAbility;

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
 * 서룡 꼬리 잡기 스킬의 소환수 전용판.
 * 소환된 서룡만 사용할 수 있으며, 원래 스킬의 별칭으로 등록된다.
 */
public class SeiryuTailGrabSummonAbility extends TailGrabAbility {

    /**
     * The id must stay unique among registered abilities; the lambda receives it with the display
     * name and returns the built core.
     */
    public static final RegistryObject<AbilityCore<SeiryuTailGrabSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "missing_seiryu_tail_grab_summon", "Tail Grab", (id, name) -> {
                // The pair is null in its argument slot, so the line has no format parameters.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "The summoned Seiryu catches an enemy with its whisker and squeezes it, then throws it, "
                                + "hurting it if it hits a wall. Only Seiryu itself can use this.", null);
                // Stores the line under the "infusion" namespace so the returned components
                // resolve to this text.
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The damage is tagged hardening and physical, with no element set, unlike the
                // storm and tornado variants. The unlock test passes only for Seiryu summons.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuTailGrabSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("seiryu_tail_grab"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SEIRYU))
                        .build("infusion");
            });

    static {
        // Runs after INSTANCE is initialized because static initializers follow source order.
        // Swapping the two would alias a null entry.
        InfusedAbilityAliases.alias(TailGrabAbility.INSTANCE, INSTANCE);
    }

    public SeiryuTailGrabSummonAbility(AbilityCore<SeiryuTailGrabSummonAbility> core) {
        super(core);
        // The can-use check and the continue-use check share one requiresSummon test, so leaving
        // either out would let some phase of use skip the summon requirement.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
    }
}
