// Stand-in for Minecraft's TargetingConditions: combat/non-combat target tests with range and selector.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
   public static final TargetingConditions f_26872_ = m_148352_();
   private double range = -1.0;
   @Nullable private Predicate<LivingEntity> selector;

   private TargetingConditions() {}
   public static TargetingConditions m_148352_() { return new TargetingConditions(); }
   public TargetingConditions m_26883_(double range) { this.range = range; return this; }
   public TargetingConditions m_148355_() { return this; }
   public TargetingConditions m_26893_(@Nullable Predicate<LivingEntity> selector) { this.selector = selector; return this; }
   public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
      if (attacker == target || !target.m_6084_()) return false;
      if (this.selector != null && !this.selector.test(target)) return false;
      if (attacker == null) return true;
      if ((!attacker.m_6779_(target) || attacker.m_7307_(target))) return false;
      // The bare range is used; Minecraft scales it by the target's visibility, with a floor of 2
      // blocks, and checks line of sight.
      return this.range <= 0 || attacker.m_20280_(target) <= this.range * this.range;
   }
}
