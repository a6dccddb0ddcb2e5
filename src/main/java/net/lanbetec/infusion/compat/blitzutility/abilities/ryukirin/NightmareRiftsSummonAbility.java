/*
 * Runs a summon-only toggle that ties one infused nightmare rift to the Kirin's presence and
 * activity. Using the ability starts the continuous component. Its start event spawns the rift
 * server-side, and its tick event stops continuity when the rift or the Kirin is gone or after too
 * many idle ticks. Its end event calls removeAll on the rift and starts the cooldown. The rift
 * reference and the idle counter are per-instance state shared by these events.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import javax.annotation.Nullable;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedKirinEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedNightmareRiftEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Used only by the Kirin summon itself: opens an infused nightmare rift at the
 * Kirin's position and closes it once the Kirin or the rift is gone, or after
 * the Kirin has been idle for too long.
 */
public class NightmareRiftsSummonAbility extends Ability {

    /**
     * Started by onContinuityEnd, on the server only, whichever way the continuity ended.
     */
    private static final float COOLDOWN = 500;
    /**
     * Continuity stops once idleTicks exceeds this, that is, on the 201st consecutive idle tick
     * event.
     */
    private static final int IDLE_LIMIT = 200;

    public static final RegistryObject<AbilityCore<NightmareRiftsSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("nightmare_rifts_summon", "Nightmare Rifts",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    NightmareRiftsSummonAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("The summoned Kirin opens a Nightmare Rift that keeps up to 6 "
                                            + "nightmares from another realm at your side. They fight whatever attacks "
                                            + "you or the Kirin and whatever you attack, follow your Command ability, "
                                            + "and vanish when the Kirin is gone. Only the Kirin itself can use this.", null)))
                            .setIcon(BlitzFruits.icon("nightmare_rifts"))
                            .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(100, this::onContinuityStart)
            .addTickEvent(100, this::onContinuityTick)
            .addEndEvent(100, this::onContinuityEnd);

    @Nullable
    private InfusedNightmareRiftEntity rift;
    private int idleTicks;

    public NightmareRiftsSummonAbility(AbilityCore<NightmareRiftsSummonAbility> core) {
        super(core);

        this.addComponents(continuousComponent);
        // No clearUseChecks call precedes this, so the summon requirement is added alongside any
        // checks Ability already holds.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.KIRIN));

        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // A use while continuity is already running does nothing here, so it cannot open a second
        // rift over the first.
        if (!continuousComponent.isContinuous()) {
            continuousComponent.triggerContinuity(entity);
        }
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        // Nothing is spawned if the level's f_46443_ flag is set, the entity is not an
        // InfusedKirinEntity, or its m_269323_() is not a Player. In those cases rift stays null,
        // and the first tick with f_46443_ unset stops continuity, which runs the end event and
        // its cooldown.
        if (entity.m_9236_().f_46443_ || !(entity instanceof InfusedKirinEntity kirin) || !(kirin.m_269323_() instanceof Player)) {
            return;
        }

        this.idleTicks = 0;
        this.rift = new InfusedNightmareRiftEntity(entity.m_9236_(), kirin);
        this.rift.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0);
        entity.m_9236_().m_7967_(this.rift);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if (entity.m_9236_().f_46443_) {
            return;
        }

        // Continuity ends at once if the rift was never created or fails m_6084_(), or if the
        // entity is not a Kirin or the Kirin fails m_6084_().
        if (this.rift == null || !this.rift.m_6084_() || !(entity instanceof InfusedKirinEntity kirin) || !kirin.m_6084_()) {
            this.continuousComponent.stopContinuity(entity);
            return;
        }

        boolean fighting = kirin.m_5448_() != null && kirin.m_5448_().m_6084_();
        // The count only grows while the Kirin has no target passing m_6084_() and the rift
        // reports no active targets; either one resets it to 0. For example, 150 idle ticks
        // followed by one fighting tick drop the count back to 0, so the 201 idle ticks must be
        // consecutive.
        this.idleTicks = fighting || this.rift.hasActiveTargets() ? 0 : this.idleTicks + 1;
        if (this.idleTicks > IDLE_LIMIT) {
            this.continuousComponent.stopContinuity(entity);
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        // Setting rift to null after removeAll means the next start builds a fresh rift and no
        // later tick sees the old one. On a client, rift is never assigned, so this branch is
        // skipped there.
        if (this.rift != null) {
            this.rift.removeAll();
            this.rift = null;
        }
        if (!entity.m_9236_().f_46443_) {
            this.cooldownComponent.startCooldown(entity, COOLDOWN);
        }
    }

}
