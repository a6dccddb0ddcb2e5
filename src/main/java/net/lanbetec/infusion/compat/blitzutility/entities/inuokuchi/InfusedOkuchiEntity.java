/*
 * Defines the Okuchi-fruit companion: its attribute defaults, six prioritized ability goals,
 * riding layout, sounds and a refusal of three frost effects. Each server tick renews an
 * ice-skating effect while it stands on ice. Every tenth tick it also pushes a cold-biome bonus
 * onto its equipped abilities. The coldBoosted flag carries the last biome result between those
 * checks, so the bonus is switched off exactly once after the companion leaves the cold. Only the
 * tick method reads or writes that flag, and the abilities it touches come from boostedAbilities.
 */
package net.lanbetec.infusion.compat.blitzutility.entities.inuokuchi;

import java.util.List;
import java.util.function.Supplier;

import net.lanbetec.blitzutility.abilities.inuokuchi.OkuchiHelper;
import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.FreezingFieldWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.HimorogiriWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.IcicleBarrageWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.KagamiyamaSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.MahorobaWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.NamujiHyogaWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.OkuchiWalkPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** Infundierter Okuchi-Begleiter. */
public class InfusedOkuchiEntity extends AbstractInfusedSummonEntity {

    /** Biom-Abfrage nur alle paar Ticks statt in jedem Tick. */
    private static final int PASSIVE_INTERVAL = 10;
    /** Dauer des "Eis-Gleiten"-Effekts; wird auf Eis in jedem Tick erneuert. */
    private static final int SKATING_TICKS = 15;

    /** Gecachter Biom-Stand; zeigt, ob der Kälte-Bonus gerade auf den Fähigkeiten liegt. */
    private boolean coldBoosted;

    /**
     * Passes 1.5f to m_274367_ after the superclass constructor has run.
     */
    public InfusedOkuchiEntity(EntityType<? extends InfusedOkuchiEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.5f);
    }

    /**
     * Starts from the Mob defaults and sets eight attribute base values on top of them.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0)
                .m_22268_(Attributes.f_22279_, 0.34)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22284_, 14.0)
                .m_22268_(Attributes.f_22285_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return BlitzFruits.OKUCHI;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return OkuchiWalkPointWeaponAbility.INSTANCE.get();
    }

    /**
     * The goal selector considers lower priority numbers first, so the priority-0 Kagamiyama goal
     * can take precedence over the five combat goals. The icicle window (4 to 30) and the Namuji
     * Hyoga window (6 to 48) overlap, so between 6 and 30 both projectile goals are eligible.
     */
    @Override
    protected void addAbilityGoals() {
        /* Priorität 0 – Kagamiyama bei niedriger HP. */
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this,
                KagamiyamaSummonAbility.INSTANCE.get(), 0.75f));

        /* Priorität 1 – Himorogiri im Nahkampf. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, HimorogiriWeaponAbility.INSTANCE.get()));

        /* Priorität 1 – Mahoroba als Dash. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Dash<>(this, MahorobaWeaponAbility.INSTANCE.get()));

        /* Priorität 1 – Eiszapfen-Salve aus mittlerer Distanz. */
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, IcicleBarrageWeaponAbility.INSTANCE.get())
                .setMinDistance(4.0f)
                .setMaxDistance(30.0f));

        /* Priorität 2 – Namuji Hyoga aus großer Distanz. */
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Projectile<>(this, NamujiHyogaWeaponAbility.INSTANCE.get())
                .setMinDistance(6.0f)
                .setMaxDistance(48.0f));

        /* Priorität 2 – Freezing Field als AoE. */
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, FreezingFieldWeaponAbility.INSTANCE.get())
                .setMinDistance(0.0f)
                .setMaxDistance(20.0f));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The effect and bonus logic below runs only on the server side and only while the entity
        // is alive.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) {
            return;
        }

        /* Kurzer „Eis-Gleiten"-Effekt, solange der Begleiter auf Eis steht. */
        if (OkuchiHelper.isOnIce(this)) {
            // The skating effect lasts SKATING_TICKS, uses amplifier 0 and is not ambient or
            // visible, but shows its icon. Because it is renewed on every tick spent on ice, it
            // runs out about 15 ticks after the companion steps off.
            this.m_7292_(new MobEffectInstance(BlitzUtilityEffects.ICE_SKATING.get(), SKATING_TICKS, 0, false, false, true));
        }

        /* Kälte-Bonus direkt auf den ausgerüsteten Fähigkeiten; wird nur gesetzt oder entfernt,
           wenn das Biom kalt ist oder der Bonus noch anliegt. */
        if (this.f_19797_ % PASSIVE_INTERVAL == 0) {
            // Example with f_19797_ counting ticks. At 0 the biome is cold, so the bonus is
            // applied with true and the flag is set. At 10, still cold, it is applied again. At
            // 20, warm, it is applied with false and the flag clears. At 30, warm, the whole block
            // is skipped.
            boolean cold = OkuchiHelper.isColdBiome(this);
            if (cold || this.coldBoosted) {
                this.coldBoosted = cold;
                // Each pass walks all six entries from boostedAbilities; the walk-point summon
                // ability is not among them.
                for (Supplier<? extends AbilityCore<?>> core : boostedAbilities()) {
                    IAbility ability = AbilityCapability.getEquippedAbility(this, core.get());
                    // An ability in the list that is not currently equipped yields null and is
                    // skipped.
                    if (ability != null) {
                        OkuchiHelper.applyColdBonus(ability, cold);
                    }
                }
            }
        }
    }

    /**
     * Builds a new immutable list on every call, holding the six ability suppliers that receive
     * the cold bonus.
     */
    private static List<Supplier<? extends AbilityCore<?>>> boostedAbilities() {
        return List.of(
                FreezingFieldWeaponAbility.INSTANCE,
                IcicleBarrageWeaponAbility.INSTANCE,
                HimorogiriWeaponAbility.INSTANCE,
                KagamiyamaSummonAbility.INSTANCE,
                MahorobaWeaponAbility.INSTANCE,
                NamujiHyogaWeaponAbility.INSTANCE);
    }

    /* Gefrier-/Frostdebuffs abwehren. */
    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        MobEffect type = effect.m_19544_();
        // Returns false for the FROZEN, FROSTBITE and ICE_ONI_FROSTBITE effects, so they are
        // refused. Any other effect is decided by the superclass.
        if (type == ModEffects.FROZEN.get() || type == ModEffects.FROSTBITE.get() || type == ModEffects.ICE_ONI_FROSTBITE.get()) {
            return false;
        }
        return super.m_7301_(effect);
    }

    @Override
    protected int getMaxRiders() {
        // Allows two riders, which makes seats 0 and 1 the only ones getSeatOffset is asked about.
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 gets +0.3 and every other seat gets -0.8, which puts the second rider lower than
        // the first.
        return seat == 0 ? 0.3 : -0.8;
    }

    @Override
    protected double getRiddenJumpPower() {
        return 1.0;
    }

    @Override
    public double m_6048_() {
        // Scales the m_20206_ value by 0.75.
        return (double) this.m_20206_() * 0.75;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Ambient, hurt and death sounds are fixed vanilla events; none of them depend on state.
        return SoundEvents.f_12617_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12621_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12618_;
    }

    @Override
    public float m_6100_() {
        // Returns a constant 0.6f.
        return 0.6f;
    }
}
