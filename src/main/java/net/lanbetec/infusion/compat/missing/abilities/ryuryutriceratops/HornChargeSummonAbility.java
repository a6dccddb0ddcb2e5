/*
 * Adapts the other mod's Horn Charge so that it is tied to the TRICERA summon. It registers as
 * "horn_charge_summon", and the static block maps HornChargeAbility's core onto this one. The
 * unlock check uses isSummonOf and both use checks use requiresSummon, matching Ground Stomp and
 * Horn Lift rather than the weapon abilities. The charge movement, knockback and any block
 * breaking are inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops;

import com.inovactio.inomissing.abilities.ryuryutriceratops.HornChargeAbility;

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

public class HornChargeSummonAbility extends HornChargeAbility {
    /**
     * The description promises breaking blocks up to stone, but no block rule is set here, so the
     * text must follow whatever the inherited charge does.
     */
    public static final RegistryObject<AbilityCore<HornChargeSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("horn_charge_summon", "Horn Charge", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, HornChargeSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("The summoned triceratops charges forward horns first, damaging all enemies in its path and throwing them far away. The charge also breaks blocks up to stone. Only the triceratops itself can use this.", null)))
                    .setIcon(MissingFruits.icon("horn_charge"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.isSummonOf(entity, MissingFruits.TRICERA))
                    .build("infusion"));

    static {
        // Placed after INSTANCE because static initializers run top to bottom; earlier, alias
        // would receive null.
        InfusedAbilityAliases.alias(HornChargeAbility.INSTANCE, INSTANCE);
    }

    public HornChargeSummonAbility(AbilityCore<HornChargeSummonAbility> core) {
        super(core);
        // requiresSummon guards both activation and continued use, so the test is repeated while
        // the charge is in progress.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TRICERA));
    }
}
