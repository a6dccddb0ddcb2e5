/*
 * Defines the Yamata no Orochi summon: its base attributes, its fruit and summon ability, an
 * eight-heads passive plus three AI ability goals, and seats for two riders. Every accepted hit
 * resets calmTicks to zero, and each tick on the server while alive raises it by one. When the
 * counter reaches REGROW_TICKS it resets. If the passive then reports fewer than eight heads, they
 * are set back to eight, a sound plays, and a player owner gets an action-bar message.
 */
package net.lanbetec.infusion.compat.cart.entities;

import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.CartOrochiSlitherPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.EightHeadsSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.LashoutSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.VenomousBreatheWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.YamataSnareSummonAbility;
import net.lanbetec.infusion.compat.missing.MissingSummons;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.EightHeadsPassiveAbility;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/**
 * The Yamata no Orochi infusion summon, ridable by two riders. Its summon ability is the
 * Slither-Point weapon ability; the orochi also uses Venomous Breath, Lashout and Yamata Snare.
 * After a long enough time without taking damage, all eight heads grow back.
 */
public class InfusedCartOrochiEntity extends AbstractInfusedSummonEntity {

    /** Calm ticks required before lost heads grow back (~2 minutes). */
    private static final int REGROW_TICKS = 2400;

    /**
     * Counts consecutive ticks without accepted damage; it is compared against REGROW_TICKS.
     */
    private int calmTicks;

    public InfusedCartOrochiEntity(EntityType<? extends InfusedCartOrochiEntity> type, Level level) {
        super(type, level);
        this.m_274367_(2.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 250.0D)
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22281_, 16.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22284_, 15.0D)
                .m_22268_(Attributes.f_22285_, 6.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return CartFruits.OROCHI;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return CartOrochiSlitherPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The regrow check in the tick method looks up this passive. Without it, the lookup yields
        // null and heads never regrow.
        MissingSummons.addPassive(this, EightHeadsSummonAbility.INSTANCE.get());
        // Venomous Breath is used on targets 4 to 20 blocks away, Lashout within 7, and Yamata
        // Snare, at priority 2, within 10.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, VenomousBreatheWeaponAbility.INSTANCE.get())
                .setMinDistance(4.0F).setMaxDistance(20.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, LashoutSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(7.0F));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, YamataSnareSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(10.0F));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Only damage the parent actually applies resets the counter, so rejected hits do not
        // delay regrowth.
        if (hurt) {
            this.calmTicks = 0;
        }
        return hurt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After enough ticks without taking damage, grow back all eight heads at once.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && ++this.calmTicks >= REGROW_TICKS) {
            this.calmTicks = 0;
            // The cast inside map assumes the stored passive is the addon's
            // EightHeadsPassiveAbility. An entity without ability data gives null.
            EightHeadsPassiveAbility heads = (EightHeadsPassiveAbility) AbilityCapability.get(this)
                    .map(data -> (EightHeadsPassiveAbility) data.getPassiveAbility(EightHeadsSummonAbility.INSTANCE.get()))
                    .orElse(null);
            // With eight heads already present nothing happens, so the sound and message appear
            // only when heads were actually lost.
            if (heads != null && heads.getHeads() < 8) {
                heads.setHeads(this, 8);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 1.5f, 1.3f);
                if (this.m_269323_() instanceof Player owner) {
                    // Passing true shows the text on the action bar instead of in chat.
                    owner.m_5661_(Component.m_237113_("Your Yamata no Orochi grew back all eight heads."), true);
                }
            }
        }
    }

    @Override
    protected int getMaxRiders() {
        return 2;
    }

    @Override
    protected double getSeatOffset(int seat) {
        // Seat 0 gets offset 0.5 and every other seat -1.5, which spaces the two riders 2.0 apart
        // along the body.
        return seat == 0 ? 0.5D : -1.5D;
    }

    @Override
    public double m_6048_() {
        // Passengers are placed at 75 percent of the entity's height.
        return this.m_20206_() * 0.75D;
    }

    @Override
    protected double getRiddenJumpPower() {
        return 0.5D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11890_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11895_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11894_;
    }

    @Override
    public float m_6100_() {
        return 1.1F;
    }
}
