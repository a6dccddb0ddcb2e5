/*
 * Runs a timed fire shield, only for an entity that is a SEIRYU summon. The shield is built from
 * three components. Using the ability starts the continuous component. Its start, tick and end
 * events switch the InfusedSeiryuEntity flag on and off, keep the wearer itself unharmed, and burn
 * nearby enemies. Ending the shield starts the cooldown. While the shield runs, the damage-taken
 * hook cancels direct hits from attackers who cannot pierce it and hits back at non-friendly ones
 * through the deal-damage component.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.SeiryuHelper;
import net.lanbetec.blitzutility.init.BlitzUtilityParticles;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.entities.uoseiryu.InfusedSeiryuEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

/**
 * Summon-only version of Kaen Daiko for UO Seiryu
 */
public class KaenDaikoSummonAbility extends Ability {

    /**
     * HOLD_TIME is passed to startContinuity and COOLDOWN to startCooldown in onEnd. So with these
     * values the cooldown is 800, longer than the 600 hold.
     */
    private static final float HOLD_TIME = 600.0F;
    private static final float COOLDOWN = 800.0F;
    private static final float RETURN_DAMAGE = 20.0F;
    private static final int RETURN_FIRE_SECONDS = 10;
    private static final double BURN_RADIUS = 12.0D;

    public static final RegistryObject<AbilityCore<KaenDaikoSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("kaen_daiko_summon",
            "Kaen Daiko", (id, name) -> new AbilityCore.Builder<KaenDaikoSummonAbility>(id, name, AbilityCategory.EQUIPMENT, KaenDaikoSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of(
                            "Once badly hurt, the summoned Seiryu wreathes its body in a colossal blazing dragon of flame, burning everything around it. "
                                    + "Only attacks imbued with Emission, Internal Destruction or Haoshoku Infusion can reach it, everyone else gets burned "
                                    + "for their trouble. Only Seiryu itself can use this.", null)))
                    .setIcon(BlitzFruits.icon("kaen_daiko"))
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setSourceElement(SourceElement.FIRE)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.SEIRYU))
                    .build("infusion"));

    /**
     * The three events are wired here, so onStart, onTick and onEnd run only through this
     * component's continuity, never directly.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::onStart)
            .addTickEvent(this::onTick)
            .addEndEvent(this::onEnd);
    /**
     * onDamageTaken may replace the incoming amount; its returned float is the damage actually
     * applied.
     */
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this).addOnHurtEvent(this::onDamageTaken);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public KaenDaikoSummonAbility(AbilityCore<KaenDaikoSummonAbility> core) {
        super(core);
        this.addComponents(this.continuousComponent, this.damageTakenComponent, this.dealDamageComponent);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.SEIRYU));
        this.addUseEvent(this::onUse);
    }

    /**
     * A use while the shield is already running does nothing here, so the hold time is not
     * restarted.
     */
    private void onUse(LivingEntity entity, IAbility ability) {
        if (!this.continuousComponent.isContinuous()) {
            this.continuousComponent.startContinuity(entity, HOLD_TIME);
        }
    }

    private void onStart(LivingEntity entity, IAbility ability) {
        if (entity instanceof InfusedSeiryuEntity seiryu) {
            seiryu.setKaenDaiko(true);
        }
        // The sound is played at the wearer's position with a null first argument and volume 8.0.
        entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 8.0F, 0.4F);
    }

    private void onTick(LivingEntity entity, IAbility ability) {
        // The flames never harm Seiryu itself.
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 5, 0, false, false));
        entity.m_20095_();

        // When f_46443_ is set on the m_9236_() result, the tick stops after the self-protection.
        // Particles and burning then run only where it is false.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        // Particles appear when f_19797_ is even, for example at 0, 2 and 4.
        if (entity.f_19797_ % 2 == 0) {
            WyHelper.spawnParticleEffect(BlitzUtilityParticles.KAEN_DAIKO.get(), entity,
                    entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }

        // Burning is applied when f_19797_ is a multiple of 10, for example at 0, 10 and 20, and
        // only to living entities within 12 blocks that the enemy-faction predicate accepts.
        if (entity.f_19797_ % 10 == 0) {
            for (LivingEntity target : WyHelper.getNearbyLiving(entity.m_20182_(), entity.m_9236_(),
                    BURN_RADIUS, ModEntityPredicates.getEnemyFactions(entity))) {
                // The wearer and any target that an InfusedSeiryuEntity counts as friendly are
                // skipped, even when the faction predicate let them through.
                if (target == entity || isFriendly(entity, target)) {
                    continue;
                }
                AbilityHelper.setSecondsOnFireBy(target, 3, entity);
            }
        }
    }

    /**
     * Clearing the flag before the cooldown starts keeps the entity's shield state in step with
     * the component once the hold ends.
     */
    private void onEnd(LivingEntity entity, IAbility ability) {
        if (entity instanceof InfusedSeiryuEntity seiryu) {
            seiryu.setKaenDaiko(false);
        }
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Leaves the amount unchanged when the shield is off, when the source's m_7639_() is not a
     * living entity, or when the attacker is the wearer itself.
     */
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float amount) {
        if (!this.continuousComponent.isContinuous()) {
            return amount;
        }
        if (!(source.m_7639_() instanceof LivingEntity attacker) || attacker == entity) {
            return amount;
        }

        // Only Emission / Internal Destruction / Haoshoku can pierce Kaen Daiko.
        if (source.m_7640_() == attacker && !SeiryuHelper.canPierceKaenDaiko(attacker)) {
            // This branch is reached only when m_7640_() is the attacker itself and SeiryuHelper
            // says that attacker cannot pierce; other hits keep their full amount. Example: a
            // non-friendly attacker without piercing deals 15, so the wearer takes 0, and the
            // attacker takes RETURN_DAMAGE of 20 and gets m_20254_(10).
            if (!isFriendly(entity, attacker)) {
                this.dealDamageComponent.hurtTarget(entity, attacker, RETURN_DAMAGE);
                attacker.m_20254_(RETURN_FIRE_SECONDS);
                entity.m_9236_().m_5594_(null, attacker.m_20183_(), SoundEvents.f_11874_,
                        SoundSource.HOSTILE, 2.0F, 0.6F);
            }
            // Friendly attackers are blocked as well and get no return damage.
            return 0.0F;
        }
        return amount;
    }

    /**
     * Returns false for any wearer that is not an InfusedSeiryuEntity, so for such a wearer no
     * target counts as friendly.
     */
    private static boolean isFriendly(LivingEntity entity, LivingEntity target) {
        return entity instanceof InfusedSeiryuEntity seiryu && seiryu.isFriendlyTarget(target);
    }

    /**
     * Reports whether the shield's continuity is running right now.
     */
    public boolean isActive() {
        return this.continuousComponent.isContinuous();
    }
}
