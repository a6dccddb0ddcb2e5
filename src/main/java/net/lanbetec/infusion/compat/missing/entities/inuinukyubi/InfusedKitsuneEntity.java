/*
 * Defines a ground summon bound to MissingFruits.KITSUNE that takes no riders and carries six
 * ability goals, the most of these summons, all registered on f_21345_ in addAbilityGoals. Its
 * attribute list has the highest f_22279_ value here, 0.4 against 0.28 to 0.32, and the lowest
 * f_22278_ at 0.4. The goals combine a low-health trigger with melee, area and projectile windows,
 * and the other overrides return constants.
 */
package net.lanbetec.infusion.compat.missing.entities.inuinukyubi;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.FoxFireRingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.FoxFireWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiDisguiseSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiTailSweepWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.NineTailsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.VanishSummonAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

// Inu-Inu-no-mi — Infused Kitsune (Nine-Tailed Fox)
// Fast fighter: Nine Tails melee plus Kyubi Tail Sweep, Fox Fire and Fox Fire Ring
// at different ranges; vanishes at low health.
public class InfusedKitsuneEntity extends AbstractInfusedSummonEntity {

    public InfusedKitsuneEntity(EntityType<? extends InfusedKitsuneEntity> type, Level level) {
        super(type, level);
        // 1.0F, the same value the bat passes, below the Orochi's 1.5F and the Onyudo's 2.0F.
        this.m_274367_(1.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven values; f_22282_, which both other ground summons set, is left out here.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_,      150.0)
            .m_22268_(Attributes.f_22279_,       0.4)    // FAST
            .m_22268_(Attributes.f_22281_,      12.0)
            .m_22268_(Attributes.f_22284_,      10.0)
            .m_22268_(Attributes.f_22285_,       3.0)
            .m_22268_(Attributes.f_22278_,       0.4)
            .m_22268_(Attributes.f_22277_,        48.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() { return MissingFruits.KITSUNE; }

    @Override
    protected AbilityCore<?> getSummonAbility() { return KyubiWalkPointWeaponAbility.INSTANCE.get(); }

    @Override
    protected void addAbilityGoals() {
        // 0.40F is lower than the 0.50F the bat passes to its LowHealth goal; both are added with
        // number 0.
        this.f_21345_.m_25352_(0, new SummonAbilityGoals.LowHealth<>(this, VanishSummonAbility.INSTANCE.get(), 0.40F));
        // The CloseMelee goal gets no distance window, like Devour on the Orochi.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.CloseMelee<>(this, NineTailsWeaponAbility.INSTANCE.get()));
        // Tail Sweep's 0F to 4F window meets Fox Fire's 4F to 30F at exactly 4F, so together they
        // cover 0F to 30F. Whether 4F itself falls in one, both or neither depends on how
        // SummonAbilityGoals compares its bounds.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, KyubiTailSweepWeaponAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(4F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, FoxFireWeaponAbility.INSTANCE.get())
           .setMinDistance(4F).setMaxDistance(30F));
        // Both number-2 area goals overlap the number-1 windows: Fox Fire Ring spans 0F to 8F and
        // Kyubi Disguise 0F to 10F, so both also include the whole Tail Sweep range.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, FoxFireRingWeaponAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(8F));
        // KyubiDisguiseSummonAbility is wrapped in an Area goal, so the same distance-window
        // setter applies to it as to the attack abilities.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, KyubiDisguiseSummonAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(10F));
    }

    @Override
    protected int getMaxRiders() { return 0; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_11944_; }
    @Override
    protected SoundEvent m_7975_(DamageSource ds) { return SoundEvents.f_11948_; }
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_11946_; }
    /**
     * 0.6F lies between the 0.5F of the bat and Onyudo and the Orochi's 1.2F.
     */
    @Override
    public float m_6100_() { return 0.6F; }
}
