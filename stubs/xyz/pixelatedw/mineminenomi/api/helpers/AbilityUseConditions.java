// Stand-in for Mine Mine no Mi's AbilityUseConditions: common can-use checks.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class AbilityUseConditions {
   // Momentum abilities need the user free to move: not riding anything.
   public static Result canUseMomentumAbilities(LivingEntity entity, IAbility ability) {
      return entity.m_20159_() ? Result.fail(Component.m_237115_("ability.message.cannot_move")) : Result.success();
   }

   public static Result requiresOnGround(LivingEntity entity, IAbility ability) {
      return entity.m_20096_() ? Result.success() : Result.fail(Component.m_237115_("ability.message.need_on_ground"));
   }

   public static Result requiresInAir(LivingEntity entity, IAbility ability) {
      return entity.m_20096_() ? Result.fail(Component.m_237115_("ability.message.need_in_air")) : Result.success();
   }
}
