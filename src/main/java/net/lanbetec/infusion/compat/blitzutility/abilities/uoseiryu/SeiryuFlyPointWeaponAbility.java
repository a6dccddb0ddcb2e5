/*
 * Summons the SEIRYU dragon from an infused weapon by filling in the hooks of SummonWeaponAbility.
 * The registry entry supplies the description, icon and an unlock check on SEIRYU fruit abilities.
 * The overrides give the fruit key, a factory for an InfusedSeiryuEntity in a given ServerLevel,
 * two cooldown values, a summon sound and a particle spawn height. No other behaviour of the base
 * class is changed.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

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

/**
 * Summons Seiryu from the infused weapon.
 */
public class SeiryuFlyPointWeaponAbility extends SummonWeaponAbility {

    /**
     * The unlock check uses the same SEIRYU key that getFruit returns, so the two agree on which
     * fruit this weapon ability belongs to.
     */
    public static final RegistryObject<AbilityCore<SeiryuFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("seiryu_fly_point_weapon", "Fly Point", (id, name) -> new AbilityCore.Builder<SeiryuFlyPointWeaponAbility>(
                    id, name, AbilityCategory.EQUIPMENT, SeiryuFlyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("Calls forth Seiryu, the azure dragon, from the infused weapon. "
                                            + "Up to four people can ride and fly it, and it fights beside you using the Haki you have "
                                            + "unlocked, Bolo Breath, Kaifu, Tatsumaki, Seiryu Chomp and Shoryu Kaen Hakke. Once it drops below "
                                            + "a quarter of its health it wreathes itself in Kaen Daiko.", null)))
                            .setIcon(BlitzFruits.icon("seiryu_fly_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.SEIRYU))
                            .build("infusion"));

    public SeiryuFlyPointWeaponAbility(AbilityCore<SeiryuFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // The same fruit key is used by every SEIRYU ability shown here, so the summon is tied to
        // that fruit.
        return BlitzFruits.SEIRYU;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel world) {
        // The entity comes from the INFUSED_SEIRYU registry object and is created in the given
        // ServerLevel; the return type requires it to be an AbstractInfusedSummonEntity.
        return BlitzEntities.INFUSED_SEIRYU.get().m_20615_(world);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown, 200, is a third of the value that getDeathCooldown returns.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // At 600, this is three times the 200 from getCooldown.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11894_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The height is 3.0 as a double; raising it moves the summoning particles higher on the
        // dragon's body.
        return 3.0D;
    }
}
