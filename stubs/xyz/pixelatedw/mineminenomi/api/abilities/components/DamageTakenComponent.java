// Stand-in for Mine Mine no Mi's DamageTakenComponent: lets an ability change the damage its owner takes.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class DamageTakenComponent extends AbilityComponent<IAbility> {
   @FunctionalInterface
   public interface IOnHurtEvent { float onHurt(LivingEntity entity, IAbility ability, DamageSource source, float amount); }
   private final List<IOnHurtEvent> onHurtEvents = new ArrayList<>();

   public DamageTakenComponent(IAbility ability) { super(ModAbilityComponents.DAMAGE_TAKEN.get(), ability); }
   public DamageTakenComponent addOnHurtEvent(IOnHurtEvent event) { this.onHurtEvents.add(event); return this; }

   public float checkDamageTaken(LivingEntity entity, DamageSource source, float amount) {
      for (IOnHurtEvent event : List.copyOf(this.onHurtEvents)) amount = event.onHurt(entity, this.getAbility(), source, amount);
      return amount;
   }
}
