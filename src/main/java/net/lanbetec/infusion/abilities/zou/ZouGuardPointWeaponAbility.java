/*
 * Supplies the ZOU-specific hooks that SummonWeaponAbility uses to call forth an infused elephant.
 * It is registered as "zou_guard_point_weapon" in the "infusion" namespace with the EQUIPMENT
 * category, unlocked by InfusionRules.canUnlockFruitAbilities for ZOU. The overrides provide the
 * fruit id, the entity to spawn, two cooldown values and a sound, and the parent decides when each
 * is used. The summoned elephant is the entity whose Great Stomp, Trunk Shot and Ivory Dart checks
 * accept a ZOU summon.
 */
package net.lanbetec.infusion.abilities.zou;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class ZouGuardPointWeaponAbility extends SummonWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/zou_guard_point.png");

    public static final RegistryObject<AbilityCore<ZouGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("zou_guard_point_weapon", "Guard Point", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Calls forth an elephant from the infused weapon. Two people can ride it, and it fights beside you using the Haki you have unlocked, Great Stomp, Trunk Shot and Ivory Dart.", null);
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, ZouGuardPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public ZouGuardPointWeaponAbility(AbilityCore<ZouGuardPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return ZoanInfusions.ZOU;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel world) {
        return InfusionEntities.INFUSED_ELEPHANT.get().m_20615_(world);
    }

    /**
     * The normal cooldown is 200, and the death cooldown below is three times that at 600. Which
     * one applies is up to SummonWeaponAbility.
     */
    @Override
    protected float getCooldown() {
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12363_;
    }
}
