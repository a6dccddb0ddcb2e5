/*
 * Registers a Saber summon ability in the equipment category and answers the hooks that
 * SummonWeaponAbility declares: the fruit it belongs to, how to build the summoned entity, its two
 * cooldowns, its sound and its particle height. The static INSTANCE registration builds the core
 * with description, icon and unlock rule, and that core creates instances through the constructor
 * reference. Each overridden hook keeps no state and returns a fixed value.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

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
 * The walk point ability of Neko Neko no Mi - Saber Tiger.
 * When used, summons an infused saber tiger that fights beside the user.
 */
public class SaberTigerWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Runs once when the class loads; the lambda is handed the ability id and display name and
     * must return the finished core, which uses the constructor below as its factory.
     */
    public static final RegistryObject<AbilityCore<SaberTigerWalkPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("saber_tiger_walk_point_weapon", "Walk Point",
                    (id, name) -> {
                        // The pair carries the description text and an argument array, and the
                        // array is left null here.
                        Pair<String, Object[]> line = ImmutablePair.of(
                                "Calls forth a saber tiger from the infused weapon that fights beside you using the Haki you have unlocked, Roar, Evasive Leap, Pounce and Throat Hold.",
                                null);
                        // The text is registered under the "infusion" namespace with this
                        // ability's id, and the returned components are what the builder attaches
                        // below.
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        // The unlock check names MissingFruits.SABER, as getFruit does; if only
                        // one of them is changed, the ability unlocks for one fruit while
                        // reporting another.
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, SaberTigerWalkPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(MissingFruits.icon("saber_tiger_walk_point"))
                                .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, MissingFruits.SABER))
                                .build("infusion");
                    });

    public SaberTigerWalkPointWeaponAbility(AbilityCore<SaberTigerWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Keep in step with the fruit in the unlock check of INSTANCE.
        return MissingFruits.SABER;
    }

    /**
     * Creates the summon from the registered entity type on the server level.
     */
    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new entity from the registry object on each call, so the entity type must
        // already be registered by the time a summon is made.
        return MissingEntities.INFUSED_SABER_TIGER.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Fixed cooldown after a normal use; the death cooldown below is three times larger.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // Used instead of the normal cooldown when the summon dies: 600 is three times the normal
        // 200.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12363_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Fixed height of 1.0 handed to the parent for the particles shown when the summon
        // appears.
        return 1.0;
    }
}
