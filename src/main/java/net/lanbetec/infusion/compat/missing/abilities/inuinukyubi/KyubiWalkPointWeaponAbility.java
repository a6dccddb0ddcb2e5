/*
 * Equipment ability that summons an infused kitsune for the kitsune fruit. SummonWeaponAbility
 * runs the summon flow and calls the protected hooks here for the fruit, the entity to create, two
 * cooldowns, a sound and a particle height. It overrides no use checks, so any gating comes from
 * the base class.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KyubiWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Id kyubi_walk_point_weapon; the description lists the abilities the summoned kitsune is
     * given.
     */
    public static final RegistryObject<AbilityCore<KyubiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_walk_point_weapon",
            "Walk Point",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Calls forth a nine tailed kitsune from the infused weapon that fights beside you using the Haki you have unlocked, "
                                        + "Tail Sweep, Nine Tails, Fox Fire, Fox Fire Ring, Vanish and Disguise, taking the look of the last creature it hit.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KyubiWalkPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_walk_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public KyubiWalkPointWeaponAbility(AbilityCore<KyubiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.KITSUNE;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Creates a fresh entity of the INFUSED_KITSUNE type in the given server level through
        // m_20615_; placing and spawning it are left to the base class.
        return MissingEntities.INFUSED_KITSUNE.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Regular cooldown of 200.0.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // The cooldown after the summon dies is 600.0, three times the regular 200.0.
        return 600.0F;
    }
    @Override
    protected SoundEvent getSummonSound() {
        // Sound returned to the base class for when the kitsune is summoned.
        return SoundEvents.f_11944_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The base class gets 1.5 as the height for the spawn particles.
        return 1.5D;
    }
}
