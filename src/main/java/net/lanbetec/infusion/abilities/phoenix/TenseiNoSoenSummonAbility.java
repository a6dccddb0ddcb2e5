/*
 * Adapts the base mod's Tensei no Soen so that it is used by the phoenix summoned from an infused
 * weapon. Unlock goes through InfusionRules.isSummonOf instead of the fruit-unlock rule that the
 * weapon abilities use. The constructor swaps the inherited checks for an in-air requirement at
 * start, plus a summon requirement that is checked at start and while the ability runs.
 */
package net.lanbetec.infusion.abilities.phoenix;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.toriphoenix.TenseiNoSoenAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class TenseiNoSoenSummonAbility extends TenseiNoSoenAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/tensei_no_soen.png");

    /**
     * Registered under the summon id. The description says only the phoenix can use it, which
     * matches the summon-only unlock and use checks below.
     */
    public static final RegistryObject<AbilityCore<TenseiNoSoenSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("tensei_no_soen_summon", "Tensei no Soen",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, TenseiNoSoenSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("The summoned phoenix gathers spiraling flames in the air, then slams into the ground releasing a massive shockwave. Only the phoenix itself can use this.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.PHOENIX))
                    .build("infusion"));

    public TenseiNoSoenSummonAbility(AbilityCore<TenseiNoSoenSummonAbility> core) {
        super(core);
        // Clearing both check lists first means no inherited condition survives. Only the checks
        // added next apply.
        this.clearUseChecks();
        this.clearContinueChecks();
        // As with Phoenix Goen, the air requirement guards only the start. The continue list holds
        // just the summon check.
        this.addCanUseCheck(AbilityUseConditions::requiresInAir);
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PHOENIX));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PHOENIX));
    }
}
