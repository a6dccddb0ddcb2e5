/*
 * Wraps the other mod's Ground Stomp so that it is tied to the TRICERA summon. The unlock check
 * calls isSummonOf instead of canUnlockFruitAbilities. Both use checks call requiresSummon rather
 * than requiresInfusedWeaponOrSummon, so the infused weapon is not one of the conditions. The
 * static block maps GroundStompAbility's core onto this one. The stomp itself is inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.GroundStompAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class GroundStompSummonAbility extends GroundStompAbility {
    /**
     * Unlocking is tested on whether the entity is a TRICERA summon, and the physical source type
     * with Hardening nature tags the stomp's damage.
     */
    public static final RegistryObject<AbilityCore<GroundStompSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("ground_stomp_summon", "Ground Stomp", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, GroundStompSummonAbility::new)
            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                    ImmutablePair.of("The summoned triceratops stomps the ground. All nearby enemies standing on it are damaged, pushed away and slowed. Only the triceratops itself can use this.", null)))
                                                                                                         .setIcon(MissingFruits.icon("ground_stomp"))
                    .setSourceType(SourceType.PHYSICAL)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck((entity) -> InfusionRules.isSummonOf(entity, MissingFruits.TRICERA))
                    .build("infusion"));

    static {
        // Kept after the INSTANCE initializer, since static initializers run in order and an
        // earlier call would receive null.
        InfusedAbilityAliases.alias(GroundStompAbility.INSTANCE, INSTANCE);
    }

    public GroundStompSummonAbility(AbilityCore<GroundStompSummonAbility> core) {
        super(core);
        // requiresSummon is registered for both activation and continued use, so the summon
        // condition is checked at both points.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
    }
}
