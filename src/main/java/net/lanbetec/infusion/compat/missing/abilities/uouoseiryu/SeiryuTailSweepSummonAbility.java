/*
 * Registers a tail sweep ability that only a summoned Seiryu can use, alongside the base
 * DragonTailSweepAbility. INSTANCE is created through the mod's registry helper, which builds a
 * core carrying the description, icon, hardening and physical damage tags, and a summon-only
 * unlock test. The static block aliases the base core to this entry. The constructor keeps the
 * parent's behaviour and adds the summon requirement for both use and continued use.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.DragonTailSweepAbility;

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
 * 서룡 꼬리 휩쓸기 스킬의 소환수 전용판.
 * 소환된 서룡만 사용할 수 있으며, 원래 스킬의 별칭으로 등록된다.
 */
public class SeiryuTailSweepSummonAbility extends DragonTailSweepAbility {

    /**
     * The lambda turns the registered id and display name into the core; the registry entry holds
     * the result.
     */
    public static final RegistryObject<AbilityCore<SeiryuTailSweepSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "missing_seiryu_tail_sweep_summon", "Tail Sweep", (id, name) -> {
                // null fills the Object[] slot, meaning the sentence is used as is with no
                // arguments.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "The summoned Seiryu swings its tail round in front of it and sends the enemies in a "
                                + "wide arc flying. Only Seiryu itself can use this.", null);
                // The returned components come from registering this text under the "infusion"
                // namespace.
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The EQUIPMENT category and the constructor reference are passed to the builder.
                // Hardening and physical describe the sweep's damage, and the unlock test limits
                // learning it to Seiryu summons.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuTailSweepSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("seiryu_tail_sweep"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SEIRYU))
                        .build("infusion");
            });

    static {
        // Depends on source order: INSTANCE is assigned before this block runs, so the alias never
        // receives a null entry.
        InfusedAbilityAliases.alias(DragonTailSweepAbility.INSTANCE, INSTANCE);
    }

    public SeiryuTailSweepSummonAbility(AbilityCore<SeiryuTailSweepSummonAbility> core) {
        super(core);
        // Both hooks call requiresSummon with Seiryu, covering the start of use and its
        // continuation alike.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
    }
}
