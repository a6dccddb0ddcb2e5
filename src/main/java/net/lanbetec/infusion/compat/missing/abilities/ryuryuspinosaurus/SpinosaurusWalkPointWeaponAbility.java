/*
 * Lets a holder of the SPINO infusion call a spinosaurus through the shared SummonWeaponAbility
 * base. The base class runs the summon and asks this subclass through its hooks for the fruit, the
 * entity to spawn, two cooldowns, a sound and a particle height. createSummon receives a
 * ServerLevel, so the entity is built on the server side.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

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

public class SpinosaurusWalkPointWeaponAbility extends SummonWeaponAbility {
    /**
     * The abilities listed in the description text are not set up by this class, so changing what
     * the summon can do means revising this text separately.
     */
    public static final RegistryObject<AbilityCore<SpinosaurusWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("spinosaurus_walk_point_weapon", "Walk Point", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, SpinosaurusWalkPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("Calls forth a spinosaurus from the infused weapon that fights beside you using the Haki you have unlocked, Frenzy, Jaw Crush, Paddle Tail and Crushing Leap.", null)))
                    .setIcon(MissingFruits.icon("spinosaurus_walk_point"))
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SPINO))
                    .build("infusion"));

    public SpinosaurusWalkPointWeaponAbility(AbilityCore<SpinosaurusWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Must match the SPINO used by the unlock check in INSTANCE, or the summon would belong to
        // a different fruit than the one that unlocks it.
        return MissingFruits.SPINO;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Creates an entity of the INFUSED_SPINOSAURUS type in the given level.
        return MissingEntities.INFUSED_SPINOSAURUS.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Regular cooldown; the death cooldown below is three times this value, 600 against 200.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // Longer wait that the base class can apply instead of the regular cooldown; keep it above
        // 200 to preserve that difference.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12363_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        return 1.8;
    }
}
