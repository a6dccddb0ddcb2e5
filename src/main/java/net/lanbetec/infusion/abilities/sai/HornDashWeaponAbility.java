package net.lanbetec.infusion.abilities.sai;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.sai.HornDashAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Sai Horn Dash as a weapon infusion — the same rhino charge under a different hand.
 * Everything the ability does comes from {@link HornDashAbility}; this just swaps the use
 * checks (it launches from an infused weapon rather than a Sai ZoanAbility) and the description.
 */
public class HornDashWeaponAbility extends HornDashAbility {

    /**
     * The icon is taken from the "mineminenomi" namespace, so it shares the parent ability's
     * texture.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/horn_dash.png");

    public static final RegistryObject<AbilityCore<HornDashWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("horn_dash_weapon",
            "Horn Dash",
            (abilityId, abilityName) -> {
                // The right side of the pair is null because the description text has no format
                // arguments.
                Pair<String, Object[]> descriptionTexts = Pair.of("Dashes forward with the infused weapon like a charging rhino, damaging and knocking "
                        + "back whoever is in the way.", null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionTexts);

                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, HornDashWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(ICON)
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.SAI))
                        .build("infusion");
            });

    public HornDashWeaponAbility(AbilityCore<HornDashWeaponAbility> core) {
        super(core);

        // needs an infused weapon and the ability to use momentum abilities to start
        this.clearUseChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.SAI));
        // Re-added after the clear because clearing also removes this momentum condition, which
        // the dash still needs.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
    }
}
