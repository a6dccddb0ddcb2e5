/*
 * Lets the summoned pteranodon use the base mod's Tankyudon charge. Unlock depends on
 * InfusionRules.isSummonOf, and use depends on InfusedAbilityHelper.requiresSummon, both for the
 * pteranodon. The constructor replaces the parent's checks with a momentum condition at start,
 * plus the summon check at start and while the charge runs.
 */
package net.lanbetec.infusion.abilities.ptera;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.ryupteranodon.TankyudonAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class TankyudonSummonAbility extends TankyudonAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/tankyudon.png");

    /**
     * Sets both a HARDENING haki nature and a FIST source type, unlike Beak Grab, which sets only
     * the haki nature.
     */
    public static final RegistryObject<AbilityCore<TankyudonSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("tankyudon_summon", "Tankyudon",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, TankyudonSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("The summoned pteranodon flies into enemies at great speed, hurting and knocking them back. Only the pteranodon itself can use this.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.PTERANODON))
                    .build("infusion"));

    public TankyudonSummonAbility(AbilityCore<TankyudonSummonAbility> core) {
        super(core);
        // Clearing first removes every inherited condition, so the additions below are the
        // complete set.
        this.clearUseChecks();
        this.clearContinueChecks();
        // Uses the same start-only momentum gate as Beak Grab. Only the summon check is in the
        // continue list.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PTERANODON));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PTERANODON));
    }
}
