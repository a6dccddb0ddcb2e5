/*
 * Defines an equipment-category grab ability that keeps the inherited brachio grab behaviour but
 * may only start or continue while the entity meets the infused brachiosaurus weapon requirement.
 * INSTANCE registers it once through the mod registry with a description, a reused icon, hardening
 * haki nature, fist source type and an unlock rule tied to the brachiosaurus infusion. Unlike the
 * bomber variant, no momentum check is added back, so after construction the weapon requirement is
 * the only start condition.
 */
package net.lanbetec.infusion.abilities.brachio;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.ryubrachiosaurus.BrachioGrabAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Infusion version of {@link BrachioGrabAbility}, usable only with the infused
 * brachiosaurus weapon.
 */
public class BrachioGrabWeaponAbility extends BrachioGrabAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/brachio_grab.png");

    /**
     * The builder receives the id and name chosen by the registry; the unlock rule only decides
     * whether the ability is granted, while the use checks in the constructor decide each
     * activation.
     */
    public static final RegistryObject<AbilityCore<BrachioGrabWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "brachio_grab_weapon", "Brachio Grab",
            (id, name) -> new AbilityCore.Builder<BrachioGrabWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BrachioGrabWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Grabs an opponent with the infused weapon's brachiosaurus strength and squashes them.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BRACHIOSAURUS))
                    .build("infusion")
    );

    public BrachioGrabWeaponAbility(AbilityCore<BrachioGrabWeaponAbility> core) {
        super(core);
        // replace the base's checks with the infused weapon requirement
        this.clearUseChecks();
        // Both lists are emptied before anything is added, so none of the base class conditions
        // survive into this variant.
        this.clearContinueChecks();
        // The same requirement guards starting and, on the next line, continuing, so a grab under
        // way is also held to the infused weapon rule.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.BRACHIOSAURUS));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.BRACHIOSAURUS));
    }

}
