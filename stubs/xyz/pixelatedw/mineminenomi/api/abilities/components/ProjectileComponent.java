// Stand-in for Mine Mine no Mi's ProjectileComponent: builds an ability's projectile and shoots it where its user looks.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Function;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class ProjectileComponent extends AbilityComponent<IAbility> {
   private final Function<LivingEntity, ? extends Entity> factory;

   public ProjectileComponent(IAbility ability, Function<LivingEntity, ? extends Entity> factory) {
      super(ModAbilityComponents.PROJECTILE.get(), ability);
      this.factory = factory;
   }

   public Entity shoot(LivingEntity entity, float speed, float inaccuracy) {
      Entity projectile = this.factory.apply(entity);
      if (projectile == null) return null;
      projectile.m_7678_(entity.m_20185_(), entity.m_20188_() - 0.1D, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
      Vec3 look = entity.m_20154_();
      double spread = 0.0075D * inaccuracy;
      projectile.m_20334_(look.f_82479_ * speed + entity.m_217043_().m_188583_() * spread, look.f_82480_ * speed + entity.m_217043_().m_188583_() * spread,
            look.f_82481_ * speed + entity.m_217043_().m_188583_() * spread);
      entity.m_9236_().m_7967_(projectile);
      return projectile;
   }
}
