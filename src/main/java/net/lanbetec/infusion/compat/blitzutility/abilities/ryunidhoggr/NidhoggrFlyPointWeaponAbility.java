/*
 * Supplies the Nidhoggr-specific values that SummonWeaponAbility reads: which fruit the weapon
 * must carry, how the summon entity is created in a ServerLevel, the normal and death cooldowns,
 * the summon sound and the particle height. The summoning flow itself is in the parent; this class
 * answers its hooks with fixed values.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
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

public class NidhoggrFlyPointWeaponAbility extends SummonWeaponAbility {
    /**
     * Unlocked through canUnlockFruitAbilities for NIDHOGGR, whereas the summon-only Lightning
     * Reign uses isSummonOf.
     */
    public static final RegistryObject<AbilityCore<NidhoggrFlyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("nidhoggr_fly_point_weapon", "Fly Point",
            (id, name) -> new AbilityCore.Builder<NidhoggrFlyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, NidhoggrFlyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("Calls forth Nidhoggr from the infused weapon. Up to four people can ride and fly it, and it fights beside you using the Haki you have unlocked, Ragna Izuchi, Ragna Go Arrow, Ragna Jinhiem, Thrudhiem and Lightning Reign. It shrugs off fire, lightning and freezing.", null)))
                    .setIcon(BlitzFruits.icon("nidhogg_fly_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
                    .build("infusion"));

    public NidhoggrFlyPointWeaponAbility(AbilityCore<NidhoggrFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return BlitzFruits.NIDHOGGR;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel world) {
        // Builds a new INFUSED_NIDHOGGR instance from its registered entity type in the given
        // server level.
        return BlitzEntities.INFUSED_NIDHOGGR.get().m_20615_(world);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown; the death cooldown is three times as long, 600 against 200.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11894_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Height value handed to the parent for placing the summon particles.
        return 3.2;
    }
}
