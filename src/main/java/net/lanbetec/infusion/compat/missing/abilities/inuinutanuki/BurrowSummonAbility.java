/*
 * Registers a tanuki-summon copy of Missing Fruits' burrow ability and limits its use to that
 * summon. The static INSTANCE registration builds the core with description, icon and unlock
 * check. The static block then aliases the original burrow core to this one through
 * InfusedAbilityAliases. Each new instance adds use checks on top of the inherited behaviour.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import com.inovactio.inomissing.abilities.inuinutanuki.BurrowAbility;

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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * The tanuki summon reuses Missing Fruits' own {@link BurrowAbility}, only gated to the
 * summon.
 */
public class BurrowSummonAbility extends BurrowAbility {

    /**
     * Registered under the id burrow_summon; the lambda gets the ability's location and registry
     * name and returns the built core in the infusion namespace.
     */
    public static final RegistryObject<AbilityCore<BurrowSummonAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("burrow_summon", "Burrow", (abilityLocation, registryName) -> {
            Pair<String, Object[]> data = ImmutablePair.of(
                "The summoned tanuki digs in where it stands. For a moment nothing can hit it, but it "
                    + "cannot move or use other abilities. Only the tanuki itself can use this.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // The unlock check passes only when InfusionRules.isSummonOf matches the entity
            // against MissingFruits.TANUKI, so an ordinary player never unlocks this copy.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    BurrowSummonAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("burrow"))
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when this
        // alias is made.
        InfusedAbilityAliases.alias(BurrowAbility.INSTANCE, INSTANCE);
    }

    public BurrowSummonAbility(AbilityCore<BurrowSummonAbility> core) {
        super(core);
        // The same predicate is added as both a can-use and a continue-use check, so it is tested
        // when use starts and again while the ability stays active.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
    }
}
