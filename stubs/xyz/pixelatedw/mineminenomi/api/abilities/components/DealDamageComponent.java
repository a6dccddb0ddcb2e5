// Stand-in for Mine Mine no Mi's DealDamageComponent: hurts a target with a damage source marked with the ability's haki, types and elements.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class DealDamageComponent extends AbilityComponent<IAbility> {
   public DealDamageComponent(IAbility ability) { super(ModAbilityComponents.DEAL_DAMAGE.get(), ability); }

   public DamageSource createDamageSource(LivingEntity entity) {
      DamageSource source = entity instanceof Player player ? entity.m_269291_().m_269075_(player) : entity.m_269291_().m_269333_(entity);
      this.getAbility().getCore().getSourceElements().forEach(IDamageSourceHandler.getHandler(source)::addElement);
      return source;
   }

   public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage) { return this.hurtTarget(entity, target, damage, this.createDamageSource(entity)); }
   public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage, DamageSource source) { return target.m_6469_(source, damage); }
}
