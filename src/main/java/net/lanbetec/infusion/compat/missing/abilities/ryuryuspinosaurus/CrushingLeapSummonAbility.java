/*
 * Registers a summon-only variant of the spinosaurus Crushing Leap as crushing_leap_summon,
 * reusing the leap and landing logic of CrushingLeapAbility. Unlike the weapon variants, unlocking
 * and use both depend on the entity being a SPINO summon, not on a fruit user or an infused
 * weapon. A factory passed to InfusionModRegistry.registerAbility builds the core. The static
 * block then aliases the parent's core to INSTANCE. Constructed instances check the summon
 * condition at start and during the leap.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.CrushingLeapAbility;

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

public class CrushingLeapSummonAbility extends CrushingLeapAbility {

    /**
     * The lambda receives the id and display name from registerAbility. It registers the
     * description under the infusion namespace, the same namespace given to build.
     */
    public static final RegistryObject<AbilityCore<CrushingLeapSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("crushing_leap_summon", "Crushing Leap",
            (abilityId, abilityName) -> {
                // The null right side is cast to Object[] so it fits the declared pair type. The
                // line takes no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("The summoned spinosaurus leaps high and crushes the ground when landing, damaging and pushing away all nearby enemies. Only the spinosaurus itself can use this.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // Here the source type is set before the haki nature, and the unlock check is
                // InfusionRules.isSummonOf for SPINO. So only an entity that passes that test can
                // unlock this ability.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, CrushingLeapSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("crushing_leap"))
                        .setSourceType(SourceType.PHYSICAL)
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setUnlockCheck(livingEntity -> InfusionRules.isSummonOf(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // Must come after INSTANCE: static initializers run in order, and an earlier block would
        // alias a null field.
        InfusedAbilityAliases.alias(CrushingLeapAbility.INSTANCE, INSTANCE);
    }

    public CrushingLeapSummonAbility(AbilityCore<CrushingLeapSummonAbility> core) {
        super(core);
        // Start is refused unless requiresSummon passes for SPINO. No weapon path exists here,
        // unlike the weapon variants.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
        // Re-running requiresSummon as a continue-use check keeps the condition enforced while the
        // ability is still in progress.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
    }
}
