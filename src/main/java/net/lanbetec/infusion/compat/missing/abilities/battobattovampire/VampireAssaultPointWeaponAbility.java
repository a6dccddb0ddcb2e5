/*
 * Builds on HeavyPointWeaponAbility with a fixed attribute bonus and a chance-based life steal on
 * weapon hits. The constructor registers the bonus. Each hit first runs the parent's onWeaponHit,
 * then, on a server level only, may queue a TickTask. That task deals the steal damage, measures
 * the health the target actually lost and heals the holder by that amount. The holder, the target,
 * the rolled amount and the level are captured by the task's lambda.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;
import org.joml.Vector3f;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Vampire Assault Point: the blade thirsts for blood. While held it deals +4 attack damage; every
 * hit also has a 1-in-10 chance to steal 10–20 HP from the foe and heal the holder for the amount
 * actually taken.
 *
 * <p>The steal resets the target's invulnerability frames ({@code invulnerableTime = 0}) and
 * measures the health delta, so the holder only heals for damage really dealt. It runs one server
 * tick later via a {@link TickTask}.</p>
 */
public class VampireAssaultPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * This is a fixed UUID passed to addBonus, so every instance registers the bonus under the
     * same id.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("3dc16e0f-90df-4cbe-b508-d1a2e47c2b09");

    /** Per-hit chance to steal life. */
    private static final float STEAL_CHANCE = 0.10F;
    /** Steal range: 10–20 HP = 5–10 hearts. */
    private static final float MIN_STEAL = 10F;
    private static final float MAX_STEAL = 20F;

    /**
     * These particle options are shared by every successful steal and spawned 12 at a time over
     * the target.
     */
    private static final DustParticleOptions BLOOD = new DustParticleOptions(new Vector3f(0.62F, 0.04F, 0.08F), 1.3F);

    public static final RegistryObject<AbilityCore<VampireAssaultPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("vampire_assault_point_weapon", "Assault Point",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("The weapon thirsts like a vampire, dealing +4 damage while held. Its hits have a 1 in 10 chance to steal between 10 and 20 health from the target and give it to you.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, VampireAssaultPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("vampire_assault_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    public VampireAssaultPointWeaponAbility(AbilityCore<VampireAssaultPointWeaponAbility> core) {
        super(core, MissingFruits.VAMPIRE, "Vampire Assault Point");
        // The 4D here matches the "+4 damage" in the description text, so the two must change
        // together.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 4D);
    }

    @Override
    public void onWeaponHit(LivingEntity holder, LivingEntity target, float rawDamage) {
        super.onWeaponHit(holder, target, rawDamage);

        // Any draw at or above STEAL_CHANCE ends the method. The instanceof pattern also binds
        // level, which the task needs, so nothing is queued on a non-server level.
        if (holder.m_217043_().m_188501_() >= STEAL_CHANCE
                || !(holder.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // The amount is rolled here, when the hit happens, not when the task runs. A second draw
        // of 0.5 gives 10 + 0.5 * (20 - 10) = 15.
        float steal = MIN_STEAL + holder.m_217043_().m_188501_() * (MAX_STEAL - MIN_STEAL);
        MinecraftServer server = level.m_7654_();
        server.m_6937_(new TickTask(server.m_129921_() + 1, () -> {
            // Either entity can change state before the task runs. If either one fails m_6084_,
            // the steal is dropped.
            if (!target.m_6084_() || !holder.m_6084_()) {
                return;
            }
            // Health is read just before the damage call, so the heal is measured across that
            // single call.
            float before = target.m_21223_();
            target.f_19802_ = 0;
            target.m_6469_(holder.m_269291_().m_269425_(), steal);
            // With before = 30 and 18 left afterwards, taken is 12. If the damage was absorbed,
            // taken is 0. The clamp stops a rise in health from producing a negative heal.
            float taken = Math.max(0F, before - target.m_21223_());
            // The heal, particles and sound all happen only when health really dropped.
            if (taken > 0F) {
                holder.m_5634_(taken);
                level.m_8767_(BLOOD, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.6D,
                        target.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.02D);
                level.m_5594_(null, holder.m_20183_(), SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 0.6F);
            }
        }));
    }
}
