/*
 * Defines a ground summon bound to MissingFruits.ONYUDO that takes no riders. Its attribute
 * builder gives it the highest f_22276_ and f_22281_ values among these summons (300 and 18).
 * addAbilityGoals registers three distance-windowed goals on f_21345_, two area and one
 * projectile. The remaining overrides return constants for riders, sounds and m_6100_.
 */
package net.lanbetec.infusion.compat.missing.entities.hitohitoonyudo;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.DreadGazeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.EarthSplitterSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.GiantsStompSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.OnyudoGuardPointWeaponAbility;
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

// Hito-Hito-no-mi — Infused Onyudo (Giant)
// Giants Stomp + Dread Gaze area attacks and an Earth Splitter projectile.
public class InfusedOnyudoEntity extends AbstractInfusedSummonEntity {

    public InfusedOnyudoEntity(EntityType<? extends InfusedOnyudoEntity> type, Level level) {
        super(type, level);
        // 2.0F, the largest value passed here by any of these summons.
        this.m_274367_(2.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Its f_22282_ of 2.0 is also the highest, above the Orochi's 1.5, and it shares the 1.0
        // for f_22278_ with the Orochi.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_,     300.0)
            .m_22268_(Attributes.f_22279_,       0.30)
            .m_22268_(Attributes.f_22281_,      18.0)
            .m_22268_(Attributes.f_22282_,       2.0)
            .m_22268_(Attributes.f_22284_,      14.0)
            .m_22268_(Attributes.f_22285_,       5.0)
            .m_22268_(Attributes.f_22278_,       1.0)
            .m_22268_(Attributes.f_22277_,        48.0);
    }

    @Override
    public ResourceLocation getInfusionFruit() { return MissingFruits.ONYUDO; }

    @Override
    protected AbilityCore<?> getSummonAbility() { return OnyudoGuardPointWeaponAbility.INSTANCE.get(); }

    @Override
    protected void addAbilityGoals() {
        // Stomp's 0F to 6F window and Earth Splitter's 3F to 16F window both use number 1 and
        // overlap from 3F to 6F; past 16F none of the three windows holds.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, GiantsStompSummonAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(6F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, EarthSplitterSummonAbility.INSTANCE.get())
           .setMinDistance(3F).setMaxDistance(16F));
        // Dread Gaze at number 2 spans 0F to 14F, so it covers the whole Stomp window and Earth
        // Splitter's range up to 14F.
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, DreadGazeSummonAbility.INSTANCE.get())
           .setMinDistance(0F).setMaxDistance(14F));
    }

    @Override
    protected int getMaxRiders() { return 0; }

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12008_; }
    /**
     * Returns the same f_12008_ as m_7515_, so these two hooks yield one sound.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource ds) { return SoundEvents.f_12008_; }
    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12059_; }
    @Override
    public float m_6100_() { return 0.5F; }
}
