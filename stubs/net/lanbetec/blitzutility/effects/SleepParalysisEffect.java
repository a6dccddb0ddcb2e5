// Stand-in for Blitz Utility's SleepParalysisEffect: the sleeper can neither move nor hit while it lasts.
package net.lanbetec.blitzutility.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SleepParalysisEffect extends MobEffect {
   public SleepParalysisEffect() {
      super(MobEffectCategory.HARMFUL, 0x3B2C6B);
      this.m_19472_(Attributes.f_22279_, "5C0F7A5E-2B1D-4C49-9E7B-51C7E0A1D001", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL);
      this.m_19472_(Attributes.f_22281_, "5C0F7A5E-2B1D-4C49-9E7B-51C7E0A1D002", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL);
   }
}
