/*
 * Summons a pteranodon from a pteranodon-infused weapon by filling in the hooks of
 * SummonWeaponAbility. These overrides supply the infusion that applies, the entity created on the
 * server level, two cooldown values, the summon sound and a height used for particles. Unlock goes
 * through InfusionRules for the pteranodon infusion. The registered description says the summon
 * can be ridden and fights with Beak Grab and Tankyudon.
 */
package net.lanbetec.infusion.abilities.ptera;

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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class PteranodonFlyPointWeaponAbility extends SummonWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/pteranodon_fly_point.png");

    public static final RegistryObject<AbilityCore<PteranodonFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("pteranodon_fly_point_weapon", "Fly Point",
            (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, PteranodonFlyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Calls forth a pteranodon from the infused weapon. You can ride and fly it, and it fights beside you using the Haki you have unlocked, Beak Grab and Tankyudon.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PTERANODON))
                    .build("infusion"));

    public PteranodonFlyPointWeaponAbility(AbilityCore<PteranodonFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Returns the same infusion that the unlock check uses, so the two stay in step.
        return ZoanInfusions.PTERANODON;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Reads the entity type from the INFUSED_PTERANODON registry object, so this must run
        // after registration. The result is built against the given server level.
        return InfusionEntities.INFUSED_PTERANODON.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200;
    }

    @Override
    protected float getDeathCooldown() {
        // 600 is three times the 200 returned by getCooldown.
        return 600;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12227_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Returned to the superclass as the height for spawn particles: 0.9 for this summon.
        return 0.9;
    }
}
