/*
 * Turns the nekoleopard FerociousLeapAbility into an equipment ability tied to the Leopard
 * infusion. It keeps the inherited leap behaviour and replaces only how the ability is gated.
 * Registration sets the unlock rule through InfusionRules. The constructor then swaps the parent's
 * checks for a momentum check plus the infused-weapon check from InfusedAbilityHelper.
 */
package net.lanbetec.infusion.abilities.leopard;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.nekoleopard.FerociousLeapAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Infused Leopard Ferocious Leap: the leopard's Ferocious Leap with its usual
 * use checks replaced by a momentum check and the infused weapon requirement.
 */
public class FerociousLeapWeaponAbility extends FerociousLeapAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ferocious_leap.png");

    /**
     * Like the other Leopard weapon abilities, it is registered as EQUIPMENT with a HARDENING,
     * FIST source and unlocked through canUnlockFruitAbilities with ZoanInfusions.LEOPARD.
     */
    public static final RegistryObject<AbilityCore<FerociousLeapWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ferocious_leap_weapon", "Ferocious Leap", (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FerociousLeapWeaponAbility::new)
            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                    ImmutablePair.<String, Object[]>of("Leaps at the enemy with the infused weapon and damages all nearby enemies on landing.", null)))
            .setIcon(ICON)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.FIST)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.LEOPARD))
            .build("infusion"));

    public FerociousLeapWeaponAbility(AbilityCore<FerociousLeapWeaponAbility> core) {
        super(core);

        // Order matters here. super(core) has already run the parent constructor, so clearing now
        // removes any checks it registered. Adding checks only after the clears keeps the new ones
        // from being wiped.
        this.clearUseChecks();
        this.clearContinueChecks();

        // Two can-use checks now apply, canUseMomentumAbilities and the Leopard weapon check. The
        // continue-use list holds only the weapon check, so momentum is tested at start and not
        // while the ability continues.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.LEOPARD));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.LEOPARD));
    }
}
