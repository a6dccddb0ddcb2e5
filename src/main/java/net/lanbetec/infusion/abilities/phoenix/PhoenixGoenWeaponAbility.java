/*
 * Turns the base mod's Phoenix Goen attack into an equipment ability that is driven by a
 * phoenix-infused weapon instead of the fruit itself. The registered core builds instances through
 * the constructor. The constructor keeps the inherited attack but replaces its gating. To start,
 * the user must be in the air and must hold a weapon with the phoenix infusion. While the attack
 * runs, only the weapon requirement is checked again.
 */
package net.lanbetec.infusion.abilities.phoenix;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.toriphoenix.PhoenixGoenAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class PhoenixGoenWeaponAbility extends PhoenixGoenAbility {
    /**
     * Points at a texture in the mineminenomi namespace, so the icon matches the base ability's.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/phoenix_goen.png");

    /**
     * Unlock depends on InfusionRules for the phoenix infusion. The description pair has no second
     * element.
     */
    public static final RegistryObject<AbilityCore<PhoenixGoenWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("phoenix_goen_weapon", "Phoenix Goen",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, PhoenixGoenWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Launches high speed blue flames from the infused weapon while midair.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PHOENIX))
                    .build("infusion"));

    public PhoenixGoenWeaponAbility(AbilityCore<PhoenixGoenWeaponAbility> core) {
        super(core);
        // Clearing first drops every check the parent constructor registered, so only the three
        // below apply. Adding before clearing would wipe them out.
        this.clearUseChecks();
        this.clearContinueChecks();
        // The air requirement guards only the start. No continue check repeats it, so landing does
        // not by itself end the attack.
        this.addCanUseCheck(AbilityUseConditions::requiresInAir);
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PHOENIX));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PHOENIX));
    }
}
