/*
 * Fills in the hooks of SummonWeaponAbility for the Sai rhino: which fruit it belongs to, how the
 * summon entity is created, the two cooldowns, the summon sound and the particle height. The
 * overridden methods only return values and hold no state of their own. The builder gates
 * unlocking on Sai fruit abilities.
 */
package net.lanbetec.infusion.abilities.sai;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Walk Point as a weapon infusion: summons a rideable rhino from the infused weapon that fights
 * beside its owner.
 */
public class SaiWalkPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/sai_walk_point.png");

    public static final RegistryObject<AbilityCore<SaiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("sai_walk_point_weapon",
            "Walk Point",
            (abilityId, abilityName) -> {
                Pair<String, Object[]> descriptionTexts = Pair.of("Calls forth a rhino from the infused weapon. You can ride it, and it fights beside you using the Haki you have unlocked and Rhino Smash.", null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionTexts);

                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, SaiWalkPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(ICON)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.SAI))
                        .build("infusion");
            });

    public SaiWalkPointWeaponAbility(AbilityCore<SaiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Returning ZoanInfusions.SAI keeps this ability's fruit the same as its unlock check.
        return ZoanInfusions.SAI;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel world) {
        // Each call makes a fresh rhino from the INFUSED_RHINO registry object in the given server
        // level. The entity is not placed or configured here.
        return InfusionEntities.INFUSED_RHINO.get().m_20615_(world);
    }

    @Override
    protected float getCooldown() {
        // 10 * 20f gives 200.0. getDeathCooldown below uses 30 * 20f, or 600.0, which is three
        // times as long.
        return 10 * 20f;
    }

    @Override
    protected float getDeathCooldown() {
        return 30 * 20f;
    }

    @Override
    protected SoundEvent getSummonSound() {
        // The sound is the constant SoundEvents.f_12356_, the same for every summon.
        return SoundEvents.f_12356_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // 1.2 is the height value handed to the base class for the summon particles.
        return 1.2;
    }
}
