// Stand-in base for Missing no Mi's abilities: a plain, configured effect (move the user, strike the enemies in reach, give effects, hold a stance) run through Mine Mine no Mi's use events and components.
package com.inovactio.inomissing.abilities;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;
public abstract class MissingAbility extends Ability {
   public static final Supplier<MobEffect> SLOW = () -> MobEffects.f_19597_, WEAK = () -> MobEffects.f_19613_, POISON = () -> MobEffects.f_19614_,
      REGEN = () -> MobEffects.f_19605_, FIRE_RES = () -> MobEffects.f_19607_, SLOW_FALL = () -> MobEffects.f_19591_, GLOW = () -> MobEffects.f_19619_,
      BLIND = () -> MobEffects.f_19610_, RESIST = () -> MobEffects.f_19606_, INVIS = () -> MobEffects.f_19609_, STRENGTH = () -> MobEffects.f_19600_,
      SPEED = () -> MobEffects.f_19596_;
   private final RangeComponent rangeComponent = new RangeComponent(this);
   private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
   protected final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::act).addTickEvent(this::duringHold).addEndEvent(this::endHold);
   private final List<Effect> onTargets = new ArrayList<>(), onSelf = new ArrayList<>();
   private float reach, arc = -1.0F, damage, knock, up, lunge, lift, heal, cooldown = 100.0F;
   private int hold, burn;
   protected MissingAbility(AbilityCore<?> core) {
      super(core);
      this.addComponents(this.rangeComponent, this.dealDamageComponent, this.continuousComponent);
      this.addUseEvent(this::onUse);
   }
   public static <A extends IAbility> RegistryObject<AbilityCore<A>> register(String id, String name, AbilityCore.IFactory<A> factory) { return register(id, name, AbilityType.ACTION, factory); }
   @SuppressWarnings("unchecked")
   public static <A extends IAbility> RegistryObject<AbilityCore<A>> register(String id, String name, AbilityType type, AbilityCore.IFactory<A> factory) {
      ResourceLocation key = new ResourceLocation("inomissing", id);
      ModRegistries.ABILITIES.register(key, new AbilityCore.Builder<>(id, name, AbilityCategory.DEVIL_FRUITS, type, factory).build("inomissing"));
      return (RegistryObject<AbilityCore<A>>) (RegistryObject<?>) RegistryObject.create(key, ModRegistries.ABILITIES);
   }
   public MissingAbility strike(float reach, float arc, float damage) { this.reach = reach; this.arc = arc; this.damage = damage; return this; }
   public MissingAbility knock(float knock, float up) { this.knock = knock; this.up = up; return this; }
   public MissingAbility lunge(float lunge, float lift) { this.lunge = lunge; this.lift = lift; return this; }
   public MissingAbility effect(Supplier<MobEffect> effect, int ticks, int amplifier) { this.onTargets.add(new Effect(effect, ticks, amplifier)); return this; }
   public MissingAbility self(Supplier<MobEffect> effect, int ticks, int amplifier) { this.onSelf.add(new Effect(effect, ticks, amplifier)); return this; }
   public MissingAbility hold(int ticks) { this.hold = ticks; return this; }
   public MissingAbility heal(float share) { this.heal = share; return this; }
   public MissingAbility burn(int seconds) { this.burn = seconds; return this; }
   public MissingAbility cooldown(float ticks) { this.cooldown = ticks; return this; }
   private void onUse(LivingEntity entity, IAbility ability) {
      if (this.hold > 0) this.continuousComponent.triggerContinuity(entity, this.hold);
      else {
         this.act(entity, ability);
         this.cooldownComponent.startCooldown(entity, this.cooldown);
      }
   }
   protected void act(LivingEntity entity, IAbility ability) {
      Vec3 look = entity.m_20154_();
      if (this.lunge != 0.0F || this.lift != 0.0F) entity.m_20256_(new Vec3(look.f_82479_ * this.lunge, this.lift, look.f_82481_ * this.lunge));
      for (Effect effect : this.onSelf) entity.m_7292_(effect.make());
      this.hitTargets(entity);
   }
   protected List<LivingEntity> hitTargets(LivingEntity entity) {
      List<LivingEntity> hit = new ArrayList<>();
      if (this.reach <= 0.0F) return hit;
      Vec3 look = entity.m_20154_();
      float dealt = 0.0F;
      for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, entity.m_20183_(), this.reach)) {
         Vec3 to = target.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
         if (target == entity || (this.arc > -1.0F && to.m_82526_(look) < this.arc)) continue;
         if (this.damage > 0.0F) {
            if (!this.dealDamageComponent.hurtTarget(entity, target, this.damage)) continue;
            dealt += this.damage;
         }
         for (Effect effect : this.onTargets) target.m_7292_(effect.make());
         if (this.burn > 0) target.m_20254_(this.burn);
         if (this.knock != 0.0F || this.up != 0.0F) target.m_20256_(target.m_20184_().m_82520_(to.f_82479_ * this.knock, this.up, to.f_82481_ * this.knock));
         hit.add(target);
      }
      if (this.heal > 0.0F && dealt > 0.0F) entity.m_5634_(dealt * this.heal);
      return hit;
   }
   private void duringHold(LivingEntity entity, IAbility ability) {
      if (this.continuousComponent.getContinueTime() % 10 == 0) for (Effect effect : this.onSelf) entity.m_7292_(effect.make());
      if (this.continuousComponent.getContinueTime() % 20 == 0) this.hitTargets(entity);
   }
   protected void endHold(LivingEntity entity, IAbility ability) { this.cooldownComponent.startCooldown(entity, this.cooldown); }
   protected record Effect(Supplier<MobEffect> effect, int ticks, int amplifier) {
      MobEffectInstance make() { return new MobEffectInstance(this.effect.get(), this.ticks, this.amplifier); }
   }
}
