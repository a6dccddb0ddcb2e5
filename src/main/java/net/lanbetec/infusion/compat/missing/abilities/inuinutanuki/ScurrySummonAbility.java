/*
 * Registers a tanuki-summon copy of Missing Fruits' scurry dash and keeps it usable only by that
 * summon. The registration builds the core with description, icon, physical source data and a
 * summon-only unlock check. A static block aliases the original scurry core to this one. The
 * constructor adds the summon requirement as a start check and as a continue-use check.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import com.inovactio.inomissing.abilities.inuinutanuki.ScurryAbility;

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
 * The tanuki summon reuses Missing Fruits' own {@link ScurryAbility}, only gated to the summon.
 */
public class ScurrySummonAbility extends ScurryAbility {

    /**
     * The lambda runs with the registry's location and name for scurry_summon and returns the
     * finished core.
     */
    public static final RegistryObject<AbilityCore<ScurrySummonAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("scurry_summon", "Scurry", (abilityLocation, registryName) -> {
            Pair<String, Object[]> data = ImmutablePair.of(
                "The summoned tanuki dashes forward low to the ground, running between the enemies in its "
                    + "way, hitting and slowing them. Only the tanuki itself can use this.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // Sets the source type to PHYSICAL and the Haki nature to HARDENING, which the Burrow
            // and Play Dead copies leave unset. The unlock check is isSummonOf with
            // MissingFruits.TANUKI.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    ScurrySummonAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("scurry"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    static {
        // Static initializers run in textual order, so this alias is made only after INSTANCE has
        // been assigned.
        InfusedAbilityAliases.alias(ScurryAbility.INSTANCE, INSTANCE);
    }

    public ScurrySummonAbility(AbilityCore<ScurrySummonAbility> core) {
        super(core);
        // The same requiresSummon predicate is registered twice, once to gate activation and once
        // to keep gating while the dash is in use.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
    }
}
