// Stand-in for Minecraft's MobEffectInstance: an effect with duration, amplifier and display flags, ticked down on its entity.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
   private final MobEffect effect;
   private int duration, amplifier;
   private boolean ambient, visible, showIcon;

   public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
   public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
   public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
      this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
   }
   public MobEffect m_19544_() { return this.effect; }
   public int m_19564_() { return this.amplifier; }
   public boolean m_267633_() { return this.duration == -1; }
   public boolean m_19558_(MobEffectInstance other) {
      boolean changed = false;
      // Minecraft keeps the displaced weaker, longer effect as a hidden effect that resumes when
      // this one ends; this stub drops it.
      if (other.amplifier > this.amplifier) { this.amplifier = other.amplifier; this.duration = other.duration; changed = true; }
      else if (other.amplifier == this.amplifier && !m_267633_() && (other.m_267633_() || other.duration > this.duration)) { this.duration = other.duration; changed = true; }
      if (other.ambient != this.ambient) { this.ambient = other.ambient; changed = true; }
      if (other.visible != this.visible) { this.visible = other.visible; changed = true; }
      if (other.showIcon != this.showIcon) { this.showIcon = other.showIcon; changed = true; }
      return changed;
   }
   /**
    * onUpdate is never run here; Minecraft runs it when an ended instance switches to its hidden
    * effect.
    */
   public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
      if (m_267633_() || this.duration > 0) {
         if (this.effect.m_6584_(this.duration, this.amplifier)) this.effect.m_6742_(entity, this.amplifier);
         if (!m_267633_()) this.duration--;
      }
      return m_267633_() || this.duration > 0;
   }
   @Override public String toString() { return this.effect.m_19481_() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration; }
}
