/*
 * Turns the base mod's Saisei no Hono healing into an equipment ability that works through a
 * phoenix-infused weapon. The registered core creates instances via the constructor. The
 * constructor keeps the inherited healing behaviour and replaces its gating with one requirement:
 * holding the phoenix-infused weapon. That requirement is tested when use starts and again while
 * it continues.
 */
package net.lanbetec.infusion.abilities.phoenix;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.toriphoenix.SaiseiNoHonoAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SaiseiNoHonoWeaponAbility extends SaiseiNoHonoAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/saisei_no_hono.png");

    /**
     * Uses the FRIENDLY source type and sets no haki nature, unlike Phoenix Goen in this package.
     * Unlock depends on InfusionRules for the phoenix infusion.
     */
    public static final RegistryObject<AbilityCore<SaiseiNoHonoWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("saisei_no_hono_weapon", "Saisei no Hono",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, SaiseiNoHonoWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Uses the infused weapon's blue flames to heal the target you hit. Using it while crouching heals friendlies around you, yourself included, at the cost of a longer cooldown.", null)))
                    .setIcon(ICON)
                    .setSourceType(SourceType.FRIENDLY)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PHOENIX))
                    .build("infusion"));

    public SaiseiNoHonoWeaponAbility(AbilityCore<SaiseiNoHonoWeaponAbility> core) {
        super(core);
        // Removes the parent's use and continue checks first, which leaves the weapon checks added
        // next as the only gates. This class adds no air or momentum condition.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PHOENIX));
        this.addContinueUseCheck((entity, instance) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.PHOENIX));
    }
}
