// Stand-in base for Missing no Mi's passive abilities: keeps the configured effects on its owner while the passive runs.
package com.inovactio.inomissing.abilities;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;
public abstract class MissingPassive extends PassiveAbility {
   private final List<MissingAbility.Effect> effects = new ArrayList<>();
   protected MissingPassive(AbilityCore<?> core) {
      super(core);
      this.addDuringPassiveEvent(this::during);
   }
   public MissingPassive self(Supplier<MobEffect> effect, int ticks, int amplifier) { this.effects.add(new MissingAbility.Effect(effect, ticks, amplifier)); return this; }
   protected void during(LivingEntity entity) {
      if (entity.f_19797_ % 20 == 0) for (MissingAbility.Effect effect : this.effects) entity.m_7292_(effect.make());
   }
}
