/*
 * Supplies the Leopard-specific settings for the shared SummonWeaponAbility through overridden
 * protected hooks. These hooks give the fruit key, the creature to build, two cooldowns, a summon
 * sound and a particle height. The creature comes from InfusionEntities.INFUSED_LEOPARD and must
 * be an AbstractInfusedSummonEntity. Registration ties unlocking to the same Leopard infusion key
 * through InfusionRules.
 */
package net.lanbetec.infusion.abilities.leopard;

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

/**
 * Infused Leopard Walk Point: summons an infused leopard from the weapon that
 * fights beside its owner.
 */
public class LeopardWalkPointWeaponAbility extends SummonWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/leopard_walk_point.png");

    /**
     * Registered as leopard_walk_point_weapon under EQUIPMENT, with the description text keyed to
     * that id in the infusion namespace.
     */
    public static final RegistryObject<AbilityCore<LeopardWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("leopard_walk_point_weapon", "Walk Point", (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, LeopardWalkPointWeaponAbility::new)
            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                    ImmutablePair.<String, Object[]>of("Calls forth a leopard from the infused weapon that fights beside you " +
                            "using the Haki you have unlocked.", null)))
            .setIcon(ICON)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.LEOPARD))
            .build("infusion"));

    public LeopardWalkPointWeaponAbility(AbilityCore<LeopardWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // This returns the same ZoanInfusions.LEOPARD key that the unlock check uses, so the
        // parent works with the fruit the ability unlocks from.
        return ZoanInfusions.LEOPARD;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // The summon is built from the INFUSED_LEOPARD registry entry for the given ServerLevel.
        // The return type means that registered entity type has to produce an
        // AbstractInfusedSummonEntity.
        return InfusionEntities.INFUSED_LEOPARD.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200;
    }

    @Override
    protected float getDeathCooldown() {
        // The death cooldown is three times the normal cooldown: 600 against 200.
        return 600;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12173_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // 0.6 is the height handed to the parent for placing the summon particles.
        return 0.6;
    }
}
