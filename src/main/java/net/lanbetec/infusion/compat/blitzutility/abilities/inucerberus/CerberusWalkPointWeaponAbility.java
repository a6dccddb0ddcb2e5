/*
 * Lets the holder of a Cerberus-infused weapon summon an infused Cerberus entity, and registers
 * the ability core under the Cerberus unlock rule. The summon base class drives the flow and asks
 * this subclass, through its overrides, for the fruit id, a newly made entity in the server level,
 * the two cooldowns, the summon sound and the height used for spawn particles. createSummon
 * receives only a server level, so the entity is created on the server side.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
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
 * Summons Cerberus from the infused weapon.
 */
public class CerberusWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * The description names the Haki, Scramble, Triple Incineration, Hell Hound Cross and Mauling;
     * each of these except Haki has its own ability class in this package.
     */
    public static final RegistryObject<AbilityCore<CerberusWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("cerberus_walk_point_weapon", "Walk Point", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Calls forth Cerberus from the infused weapon. Two people can ride it, and it fights "
                + "beside you using the Haki you have unlocked, Scramble, Triple Incineration, Hell Hound Cross and Mauling.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<CerberusWalkPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, CerberusWalkPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("cerberus_walk_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    public CerberusWalkPointWeaponAbility(AbilityCore<CerberusWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return BlitzFruits.CERBERUS;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel world) {
        return BlitzEntities.INFUSED_CERBERUS.get().m_20615_(world);
    }

    @Override
    protected float getCooldown() {
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12619_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        return 2.2D;
    }
}
