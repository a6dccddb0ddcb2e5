// Stand-in for Mine Mine no Mi's FrostbiteEffect: a harmful cold effect whose amplifier counts stacked frostbite.
package xyz.pixelatedw.mineminenomi.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class FrostbiteEffect extends MobEffect {
   public FrostbiteEffect() { super(MobEffectCategory.HARMFUL, 0x9FD8FF); }

   public static void addFrostbiteStacks(LivingEntity target, int stacks) {
      MobEffect effect = ModEffects.FROSTBITE.get();
      MobEffectInstance current = target.m_21124_(effect);
      int amplifier = current == null ? stacks - 1 : current.m_19564_() + stacks;
      target.m_7292_(new MobEffectInstance(effect, 200, amplifier));
   }
}
