/*
 * Registers an equipment-category leap-and-crash ability that keeps the inherited brachio bomber
 * behaviour but changes when it may run. The static INSTANCE is built once through the mod
 * registry, which hands the id and display name to a builder that sets the description, the icon,
 * hardening haki nature and an unlock rule tied to the brachiosaurus infusion. Each new instance
 * then drops every inherited start and continue condition and installs its own: the momentum rule
 * plus the infused brachiosaurus weapon requirement.
 */
package net.lanbetec.infusion.abilities.brachio;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.ryubrachiosaurus.BrachioBomberAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Infusion version of {@link BrachioBomberAbility}. Same leap-and-crash, but it requires an
 * infused brachiosaurus weapon.
 */
public class BrachioBomberWeaponAbility extends BrachioBomberAbility {

    /**
     * Points into the mineminenomi namespace, so the existing bomber artwork is reused rather than
     * shipped again.
     */
    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/brachio_bomber.png");

    public static final RegistryObject<AbilityCore<BrachioBomberWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "brachio_bomber_weapon", "Brachio Bomber",
            (id, name) -> new AbilityCore.Builder<BrachioBomberWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BrachioBomberWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Leaps up and crashes down on the opponent with the infused weapon's brachiosaurus weight, blasting the ground.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BRACHIOSAURUS))
                    .build("infusion")
    );

    public BrachioBomberWeaponAbility(AbilityCore<BrachioBomberWeaponAbility> core) {
        super(core);
        // drop the base's checks; keep the momentum check and gate on the infused weapon.
        this.clearUseChecks();
        this.clearContinueChecks();
        // Re-added by hand because the clear above also removed it; without this line the ability
        // could start regardless of the momentum rule.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.BRACHIOSAURUS));
        // The weapon requirement is registered as a continue check as well, so it applies for as
        // long as the ability keeps running, not only when it starts.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.BRACHIOSAURUS));
    }

}
