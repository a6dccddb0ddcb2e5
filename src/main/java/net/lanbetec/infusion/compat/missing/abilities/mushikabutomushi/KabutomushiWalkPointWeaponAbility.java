/*
 * Provides the Kabuto-specific hooks of the summon-from-weapon flow in SummonWeaponAbility. These
 * are the fruit the weapon must carry, how the beetle entity is created, the cooldowns after a
 * normal use and after the summon's death, the summon sound, and the particle height. The class
 * holds no fields of its own, so every value comes from these overrides. It registers as an
 * equipment ability that unlocks through the Kabuto fruit rule in InfusionRules.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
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

public class KabutomushiWalkPointWeaponAbility extends SummonWeaponAbility {
    public static final RegistryObject<AbilityCore<KabutomushiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kabutomushi_walk_point_weapon", "Walk Point", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KabutomushiWalkPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Calls forth a giant rhinoceros beetle from the infused weapon. Two people can ride it, and it fights beside you using the Haki you have unlocked, Beetle Ram, Beetle Upper, Horn Toss, Four Arm Rush and Shell Guard.", null)))
                            .setIcon(MissingFruits.icon("kabutomushi_walk_point"))
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                            .build("infusion"));

    public KabutomushiWalkPointWeaponAbility(AbilityCore<KabutomushiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // This is the same fruit key used by the unlock check, so the fruit that unlocks this
        // ability is also the one reported to the base class.
        return MissingFruits.KABUTO;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call returns a new entity built from the registered infused kabutomushi type for
        // the given level.
        return MissingEntities.INFUSED_KABUTOMUSHI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown. It is one third of the death cooldown below.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // At 600 against 200, a beetle that dies leaves the ability waiting three times as long as
        // an ordinary use.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12416_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // A height offset of 1.2 is reported to the base class for placing the summon particles.
        return 1.2;
    }
}
