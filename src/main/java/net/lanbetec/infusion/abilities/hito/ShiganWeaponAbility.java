/*
 * Adds a Shigan variant bound to HITO infusion. It unlocks through InfusionRules and needs a
 * HITO-infused weapon both to be used and for its hit to trigger. The constructor adds the use
 * check, and canTriggerHit repeats the same helper call, so both gates always agree.
 */
package net.lanbetec.infusion.abilities.hito;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class ShiganWeaponAbility extends ShiganAbility {
    /**
     * Reuses the base Shigan texture in the mineminenomi namespace.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/shigan.png");

    public static final RegistryObject<AbilityCore<ShiganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("shigan_weapon", "Shigan", (id, name) -> {
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Your next strike with the infused weapon pierces like a finger pistol.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ShiganWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.FIST)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.HITO))
                .build("infusion");
    });

    public ShiganWeaponAbility(AbilityCore<ShiganWeaponAbility> core) {
        super(core);
        // Each instance rejects use unless the entity holds a HITO-infused weapon.
        this.addCanUseCheck((entity, ab) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO));
    }

    @Override
    public Result canTriggerHit(LivingEntity entity) {
        return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO);
    }
}
