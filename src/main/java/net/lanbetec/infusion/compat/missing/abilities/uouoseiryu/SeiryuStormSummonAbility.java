/*
 * Makes a version of the Seiryu storm ability that only a summoned Seiryu can use, and links it to
 * the base storm ability. The INSTANCE registry entry builds the ability core with its
 * description, icon, damage-source tags and an unlock test. The static block then records the base
 * core as an alias of this one. Each instance built from the core adds summon checks on top of the
 * behaviour it inherits.
 */
package net.lanbetec.infusion.compat.missing.abilities.uouoseiryu;

import com.inovactio.inomissing.abilities.uouoseiryu.SeiryuStormAbility;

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
 * 서룡 폭풍 스킬의 소환수 전용판.
 * 소환된 서룡만 사용할 수 있으며, 원래 스킬의 별칭으로 등록된다.
 */
public class SeiryuStormSummonAbility extends SeiryuStormAbility {

    /**
     * Registered under this id and display name; the lambda gets both back and must return the
     * finished core.
     */
    public static final RegistryObject<AbilityCore<SeiryuStormSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "missing_seiryu_storm_summon", "Dragon Storm", (id, name) -> {
                // The second element is null, so this description line carries no format
                // arguments.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "The summoned Seiryu calls a storm, roaring down lightning on the nearest enemies. "
                                + "Only Seiryu itself can use this.", null);
                // Registers the text under the "infusion" namespace and returns the components
                // that addDescriptionLine attaches below.
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The constructor reference lets the core create instances. Lightning and indirect
                // tag the damage source, and the unlock test only admits entities that isSummonOf
                // reports as Seiryu summons.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SeiryuStormSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("seiryu_thunder_roar"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.LIGHTNING)
                        .setSourceType(SourceType.INDIRECT)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.SEIRYU))
                        .build("infusion");
            });

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned here. Moving
        // this block above the field would pass null to alias.
        InfusedAbilityAliases.alias(SeiryuStormAbility.INSTANCE, INSTANCE);
    }

    public SeiryuStormSummonAbility(AbilityCore<SeiryuStormSummonAbility> core) {
        super(core);
        // The same requiresSummon test guards both starting and continuing the ability. An entity
        // that stops passing it is therefore checked again during use, not only at start.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.SEIRYU));
    }
}
