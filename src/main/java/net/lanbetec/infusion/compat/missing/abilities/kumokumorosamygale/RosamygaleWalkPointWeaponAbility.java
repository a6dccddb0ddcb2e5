/*
 * Provides an equipment ability that summons an infused Rosamygale spider through
 * SummonWeaponAbility, once the owner passes the Kumo fruit unlock check. The registered core
 * wires in the constructor, icon and description. The overrides below give the base class the
 * fruit, the entity to spawn, two cooldowns, a sound and a particle height.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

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

/** Weapon ability that summons an infused Rosamygale spider. */
public class RosamygaleWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Registered under the id rosamygale_walk_point_weapon; the lambda receives that id and the
     * display name and returns the finished core.
     */
    public static final RegistryObject<AbilityCore<RosamygaleWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "rosamygale_walk_point_weapon",
            "Walk Point",
            (id, name) -> {
                // The description is stored under the infusion namespace with no second part, so
                // the pair's right side is null.
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("Calls forth a giant Rosamygale spider from the infused weapon that fights beside you using the Haki you have unlocked, Venom Bite and Web Trap, climbing any wall in its way.",
                        null));
                // Puts the ability in the equipment category and allows unlocking only when
                // InfusionRules.canUnlockFruitAbilities passes for the Kumo fruit.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RosamygaleWalkPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("rosamygale_walk_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KUMO))
                        .build("infusion");
            });

    public RosamygaleWalkPointWeaponAbility(AbilityCore<RosamygaleWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() { return MissingFruits.KUMO; }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call asks the registered infused Rosamygale entry for a new entity in the given
        // server level; the base class handles the entity from there.
        return MissingEntities.INFUSED_ROSAMYGALE.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() { return 200.0F; }
    /**
     * The cooldown after the summon dies is three times the regular one: 600 against 200.
     */
    @Override
    protected float getDeathCooldown() { return 600.0F; }

    @Override
    protected SoundEvent getSummonSound() { return SoundEvents.f_12432_; }

    /**
     * Height value of 0.6 handed to the base class for placing the summon particles.
     */
    @Override
    protected double getSpawnHeightForParticles() { return 0.6D; }
}
