/*
 * Re-registers the Pteranodon Tempuraudon so it fires from a weapon infused with
 * ZoanInfusions.PTERANODON. The attack itself is inherited unchanged from TempuraudonAbility, and
 * only the registration data and the use and continue checks differ. INSTANCE's factory builds the
 * core, and the core's constructor reference creates each ability. That constructor then replaces
 * the inherited checks with infused-weapon checks.
 */
package net.lanbetec.infusion.abilities.ptera;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.ryupteranodon.TempuraudonAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TempuraudonWeaponAbility extends TempuraudonAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/tempuraudon.png");

    public static final RegistryObject<AbilityCore<TempuraudonWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tempuraudon_weapon",
            "Tempuraudon",
            (abilityId, abilityName) -> {
                // The null second element means the description text takes no format arguments.
                Pair<String, Object[]> descriptionTexts = Pair.of("Draws the infused weapon back and releases it really fast, firing a sniper shot.", null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionTexts);

                // Two source types, FIST and INDIRECT, are passed here. Unlocking depends on
                // InfusionRules allowing Pteranodon fruit abilities for the entity.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, TempuraudonWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(ICON)
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST, SourceType.INDIRECT)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PTERANODON))
                        .build("infusion");
            });

    public TempuraudonWeaponAbility(AbilityCore<TempuraudonWeaponAbility> core) {
        super(core);

        // Swap the use and continue checks so they require an infused weapon instead of a Pteranodon ZoanAbility.
        this.clearUseChecks();
        // Both clears must run before the adds below, otherwise the new weapon checks would be
        // wiped along with the inherited ones.
        this.clearContinueChecks();
        // The same infused-weapon test guards both starting and continuing, so holding a
        // Pteranodon-infused weapon is checked again while the ability continues, not only at the
        // start.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PTERANODON));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PTERANODON));
    }
}
