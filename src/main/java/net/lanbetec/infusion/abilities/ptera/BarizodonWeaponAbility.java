/*
 * Exposes the base mod's Barizodon as an equipment ability for pteranodon-infused weapons. The
 * registered core builds instances through the constructor and sets both an imbuing haki nature
 * and a slash source type. Unlock is decided by InfusionRules for the pteranodon infusion. The
 * constructor keeps the inherited attack but replaces its checks with a single weapon requirement,
 * tested when use starts and again while it continues.
 */
package net.lanbetec.infusion.abilities.ptera;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.ryupteranodon.BarizodonAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class BarizodonWeaponAbility extends BarizodonAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/barizodon.png");

    /**
     * Chains two source settings: IMBUING as the haki nature and SLASH as the source type. Each
     * other weapon ability in this package sets at most one of these.
     */
    public static final RegistryObject<AbilityCore<BarizodonWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("barizodon_weapon", "Barizodon",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, BarizodonWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Swings the infused weapon like pteranodon wings, shooting out a barrage of air blades.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.IMBUING)
                    .setSourceType(SourceType.SLASH)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PTERANODON))
                    .build("infusion"));

    public BarizodonWeaponAbility(AbilityCore<BarizodonWeaponAbility> core) {
        super(core);
        // Dropping the inherited checks first leaves no air or momentum condition, so only the
        // weapon check gates this ability.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PTERANODON));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PTERANODON));
    }
}
