/*
 * Walk Point for dachshund-infused weapons calls up a fighting dachshund. SummonWeaponAbility
 * drives the summoning, and each override here answers one thing it asks for: the fruit, how to
 * get the entity, the two cooldowns, the sound and the particle height. Unlike the other dachshund
 * weapon abilities, this class adds no use checks and registers no alias.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinudachshund;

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

public class DachshundWalkPointWeaponAbility extends SummonWeaponAbility {

    public static final RegistryObject<AbilityCore<DachshundWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("dachshund_walk_point_weapon", "Walk Point", (id, name) -> {
        // The abilities and behaviours listed here belong to the summoned entity; nothing in this
        // class implements them.
        Pair<String, Object[]> desc = new ImmutablePair<>("Calls forth a dachshund from the infused weapon that fights beside you using the Haki you have unlocked, Big Bark, Won't Let Go, Badger Hunt and Low Run. Right click it to make it sit or stand. It hunts any rabbit it sees and brings the drops back to you.", null);
        Component[] descriptions = AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{desc});

        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DachshundWalkPointWeaponAbility::new)
                .addDescriptionLine(descriptions)
                .setIcon(MissingFruits.icon("dachshund_walk_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.DACHSHUND))
                .build("infusion");
    });

    public DachshundWalkPointWeaponAbility(AbilityCore<DachshundWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.DACHSHUND;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // RegistryObject.get() only works after the infused dachshund type has been registered, so
        // this must not run during registration. The result is returned as the new summon.
        return MissingEntities.INFUSED_DACHSHUND.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // 600 is three times the regular cooldown of 200. Both are returned as floats in whatever
        // unit SummonWeaponAbility expects.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12617_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Particle height for this summon only; other summon abilities return their own value.
        return 0.6D;
    }
}
