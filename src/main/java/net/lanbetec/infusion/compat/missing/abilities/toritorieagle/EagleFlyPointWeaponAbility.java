/*
 * Gives SummonWeaponAbility what it needs to call up an infused eagle: the fruit, how to create
 * the entity, two cooldowns, a sound and a particle height. CarryOffWeaponAbility finds its eagle
 * through getActiveSummon on the equipped instance of this class, so Carry Off works only while
 * this ability has an eagle out.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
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

/**
 * Weapon-form counterpart of the fruit's Fly Point: summons an infused eagle from the
 * infused weapon.
 */
public class EagleFlyPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Registered as eagle_fly_point_weapon and unlocked through the eagle fruit check.
     */
    public static final RegistryObject<AbilityCore<EagleFlyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("eagle_fly_point_weapon", "Fly Point", (abilityId, abilityName) -> {
                Pair<String, Object[]> desc1 = ImmutablePair.of(
                        "Calls forth a great eagle from the infused weapon. Two people can ride and fly it, "
                                + "and it fights beside you using the Haki you have unlocked and Talon Strike. "
                                + "While it is out, Carry Off calls it to snatch you up and fly you somewhere safe.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
                return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                        EagleFlyPointWeaponAbility::new))
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("eagle_fly_point"))
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.EAGLE))
            .build("infusion");
    });

    public EagleFlyPointWeaponAbility(AbilityCore<EagleFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.EAGLE;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Creates a new entity in the given level from the INFUSED_EAGLE registry entry and
        // returns it to the base class as an AbstractInfusedSummonEntity.
        return MissingEntities.INFUSED_EAGLE.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // 200, written as 10 * 20.
        return 10 * 20;
    }

    @Override
    protected float getDeathCooldown() {
        // 600, written as 30 * 20, which is three times the regular value from getCooldown.
        return 30 * 20;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12188_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The base class uses this 1.6 offset for its particles.
        return 1.6D;
    }
}
