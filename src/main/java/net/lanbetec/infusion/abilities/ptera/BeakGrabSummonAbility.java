/*
 * Lets the pteranodon summoned from an infused weapon use the base mod's Beak Grab. Unlock goes
 * through InfusionRules.isSummonOf for the pteranodon. The constructor replaces the inherited
 * checks with the base mod's momentum condition plus a summon requirement. The summon requirement
 * is tested both at the start and while the grab continues.
 */
package net.lanbetec.infusion.abilities.ptera;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.ryupteranodon.BeakGrabAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class BeakGrabSummonAbility extends BeakGrabAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/beak_grab.png");

    /**
     * HARDENING is the only source setting. No source type is set here, unlike Tankyudon.
     */
    public static final RegistryObject<AbilityCore<BeakGrabSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("beak_grab_summon", "Beak Grab",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, BeakGrabSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("The summoned pteranodon grabs its target in its beak and carries it off. Only the pteranodon itself can use this.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.PTERANODON))
                    .build("infusion"));

    public BeakGrabSummonAbility(AbilityCore<BeakGrabSummonAbility> core) {
        super(core);
        // Both check lists are cleared before anything is added, so none of the parent's
        // conditions still apply.
        this.clearUseChecks();
        this.clearContinueChecks();
        // The momentum condition gates the start only. Once the grab is running, only the summon
        // check is repeated.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PTERANODON));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.PTERANODON));
    }
}
