/*
 * Provides the weapon ability that calls up an infused tanuki, filling in the hooks that
 * SummonWeaponAbility declares. Registration builds the core with text, icon and the tanuki fruit
 * unlock check. The overrides supply the fruit id, a factory for the summon entity, two cooldown
 * values, a sound and a particle height. The base class decides when each hook is called.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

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
 * Summons an infused tanuki from the infused weapon.
 */
public class TanukiWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Registered as tanuki_walk_point_weapon, with the display name Walk Point.
     */
    public static final RegistryObject<AbilityCore<TanukiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tanuki_walk_point_weapon",
        "Walk Point", (abilityLocation, registryName) -> {
            Pair<String, Object[]> data = ImmutablePair.of(
                "Calls forth a tanuki from the infused weapon that fights beside you using the Haki you "
                    + "have unlocked, Tanuki Bite, Tail Swipe, Scurry, Burrow and Play Dead.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    TanukiWalkPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("tanuki_walk_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    public TanukiWalkPointWeaponAbility(AbilityCore<TanukiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.TANUKI;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        return MissingEntities.INFUSED_TANUKI.get().m_20615_(level);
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
        return SoundEvents.f_11944_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        return 0.6D;
    }
}
