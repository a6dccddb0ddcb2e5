/*
 * Adds a Rokuogan variant that unlocks through HITO infusion rules and needs a HITO-infused
 * weapon. The weapon rule is enforced at two points: as a can-use check added in the constructor,
 * and again in canTriggerHit. A strike therefore needs the infused weapon both when the ability is
 * used and when its hit is evaluated.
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

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RokuoganAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class RokuoganWeaponAbility extends RokuoganAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/rokuogan.png");

    public static final RegistryObject<AbilityCore<RokuoganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("rokuogan_weapon", "Rokuogan", (id, name) -> {
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Your next strike with the infused weapon focuses all your physical strength into a devastating shockwave.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RokuoganWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceElement(SourceElement.SHOCKWAVE)
                .setSourceType(SourceType.FIST)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.HITO))
                .build("infusion");
    });

    public RokuoganWeaponAbility(AbilityCore<RokuoganWeaponAbility> core) {
        super(core);
        // Blocks use unless the entity holds a HITO-infused weapon, and returns the helper's
        // Result as the verdict.
        this.addCanUseCheck((entity, ab) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO));
    }

    @Override
    public Result canTriggerHit(LivingEntity entity) {
        return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO);
    }
}
