/*
 * Adapts the inherited crow ability into an equipment-category infusion ability for the Tama
 * fruit. Registration supplies the description, icon and an unlock check through
 * canUnlockFruitAbilities. The static block aliases the original CrowAbility core to this core.
 * The constructor adds one predicate as both the can-use and the continue-use check.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import com.inovactio.inomissing.abilities.tamatama.CrowAbility;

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

public class CrowWeaponAbility extends CrowAbility {

    /**
     * Unlike the summon-only Tama abilities, unlocking here goes through canUnlockFruitAbilities
     * rather than isSummonOf, so unlocking and use are decided by different calls.
     */
    public static final RegistryObject<AbilityCore<CrowWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_crow_weapon", "Crow",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, CrowWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("Crow so loud that all enemies around you are shaken, slowing and weakening them for a moment.", null)))
                    .setIcon(MissingFruits.icon("tama_crow"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TAMA))
                    .build("infusion"));

    static {
        // Runs after INSTANCE is assigned, because static initialisers follow textual order.
        InfusedAbilityAliases.alias(CrowAbility.INSTANCE, INSTANCE);
    }

    public CrowWeaponAbility(AbilityCore<CrowWeaponAbility> core) {
        super(core);
        // requiresInfusedWeaponOrSummon for TAMA guards both the start of the crow and its
        // continuation.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TAMA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TAMA));
    }
}
