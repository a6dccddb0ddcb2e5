/*
 * Registers Kagamiyama as an equipment ability meant for the Okuchi summon itself rather than for
 * a player holding the weapon. Unlike the weapon abilities beside it, both its unlock check and
 * its use checks ask whether the entity is the OKUCHI summon, through InfusionRules.isSummonOf and
 * InfusedAbilityHelper.requiresSummon.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.KagamiyamaAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KagamiyamaSummonAbility extends KagamiyamaAbility {

    /**
     * isSummonOf takes the place of the canUnlockFruitAbilities check used by the other Okuchi
     * abilities, so unlocking depends on being the OKUCHI summon rather than on the fruit-ability
     * rule.
     */
    public static final RegistryObject<AbilityCore<KagamiyamaSummonAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("kagamiyama_summon", "Kagamiyama",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, KagamiyamaSummonAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "The summoned Okuchi no Makami coats itself in a heavy armor of ice, reducing the damage it takes for a short while. Only Okuchi no Makami itself can use this.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("kagamiyama"))
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.isSummonOf(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public KagamiyamaSummonAbility(AbilityCore<KagamiyamaSummonAbility> core) {
        super(core);

        // After the inherited checks are cleared, requiresSummon guards both start and
        // continuation, so holding the infused weapon alone does not satisfy either check.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.OKUCHI));
    }
}
