// Stand-in helper for Mine Mine no Mi's ability bodies: registration plus the plain area-hit, dash, shot and timed-buff abilities the concrete stand-ins extend.
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.TargetPredicate;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

public final class StandInAbilities {
   public static <A extends IAbility> RegistryObject<AbilityCore<A>> register(String id, String name, AbilityCategory category, AbilityCore.IFactory<A> factory) {
      return StandInMod.entry(ModRegistries.ABILITIES, id, () -> new AbilityCore.Builder<>(id, name, category, factory).build("mineminenomi"));
   }

   public static <T extends NuProjectileEntity> EntityType<T> projectileType(String id, EntityType.EntityFactory<T> factory) {
      // Each projectile type gets a fixed 0.5 by 0.5 size and goes straight into Forge's
      // entity-type registry, not through the registry event.
      EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(id);
      ResourceLocation key = new ResourceLocation("mineminenomi", id);
      if (!ForgeRegistries.ENTITY_TYPES.containsKey(key)) ForgeRegistries.ENTITY_TYPES.register(key, type);
      return type;
   }

   public static void knockBack(LivingEntity entity, LivingEntity target, double strength) {
      Vec3 away = target.m_20182_().m_82546_(entity.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
      if (away.m_82556_() < 1.0E-4D) away = entity.m_20154_();
      away = away.m_82541_().m_82490_(strength);
      target.m_5997_(away.f_82479_, 0.3D, away.f_82481_);
   }

   // Hits every enemy in range (or only those in front of the user) once per use, then cools down.
   public static class Area extends Ability {
      protected final RangeComponent rangeComponent = new RangeComponent(this);
      protected final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
      private final float range, damage, cooldown;
      private final boolean frontOnly;

      public Area(AbilityCore<?> core, float range, float damage, float cooldown, boolean frontOnly) {
         super(core);
         this.range = range; this.damage = damage; this.cooldown = cooldown; this.frontOnly = frontOnly;
         this.addComponents(this.rangeComponent, this.dealDamageComponent);
         this.addUseEvent((entity, ability) -> {
            this.hitAround(entity);
            this.cooldownComponent.startCooldown(entity, this.cooldown);
         });
      }

      protected void hitAround(LivingEntity entity) {
         if (entity.m_9236_().f_46443_) return;
         Vec3 look = entity.m_20154_();
         for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, this.range, new TargetPredicate().testEnemyFaction())) {
            if (this.frontOnly && target.m_20182_().m_82546_(entity.m_20182_()).m_82526_(look) <= 0.0D) continue;
            if (this.dealDamageComponent.hurtTarget(entity, target, this.damage)) knockBack(entity, target, 0.8D);
         }
      }
   }

   // Launches the user along its look (plus lift) for a few ticks and hits each enemy it touches once;
   // with a landing range it is a leap that instead hits everything around where it lands.
   public static class Dash extends Ability {
      protected final ContinuousComponent continuousComponent = new ContinuousComponent(this);
      protected final RangeComponent rangeComponent = new RangeComponent(this);
      protected final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
      protected final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
      private final float speed, lift, damage, cooldown, landingRange;

      public Dash(AbilityCore<?> core, float speed, float lift, float damage, float duration, float cooldown, float landingRange) {
         super(core);
         this.speed = speed; this.lift = lift; this.damage = damage; this.cooldown = cooldown; this.landingRange = landingRange;
         this.addComponents(this.continuousComponent, this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent);
         this.continuousComponent.addStartEvent(this::launch).addTickEvent(this::dashTick)
            .addEndEvent((entity, ability) -> this.cooldownComponent.startCooldown(entity, this.cooldown));
         this.addUseEvent((entity, ability) -> this.continuousComponent.startContinuity(entity, duration));
      }

      private void launch(LivingEntity entity, IAbility ability) {
         this.hitTrackerComponent.clearHits();
         Vec3 look = entity.m_20154_();
         entity.m_20334_(look.f_82479_ * this.speed, look.f_82480_ * this.speed + this.lift, look.f_82481_ * this.speed);
         entity.f_19864_ = true;
      }

      private void dashTick(LivingEntity entity, IAbility ability) {
         if (entity.m_9236_().f_46443_) return;
         TargetPredicate enemies = new TargetPredicate().testEnemyFaction();
         if (this.landingRange > 0.0F) {
            if (this.continuousComponent.getContinueTime() < 3 || !entity.m_20096_()) return;
            for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, this.landingRange, enemies))
               if (this.dealDamageComponent.hurtTarget(entity, target, this.damage)) knockBack(entity, target, 1.0D);
            this.continuousComponent.stopContinuity(entity);
            return;
         }
         for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, 1.5F, enemies))
            if (this.hitTrackerComponent.canHit(target) && this.dealDamageComponent.hurtTarget(entity, target, this.damage)) knockBack(entity, target, 1.2D);
      }
   }

   // Fires the ability's projectile along the user's look, then cools down; the projectile may add an effect to what it hits.
   public static class Shot extends Ability {
      protected final ProjectileComponent projectileComponent;
      private final float speed;

      public Shot(AbilityCore<?> core, EntityType<NuProjectileEntity> type, float speed, float damage, float cooldown, @Nullable Supplier<MobEffectInstance> effect) {
         super(core);
         this.speed = speed;
         this.projectileComponent = new ProjectileComponent(this, entity -> {
            NuProjectileEntity projectile = new NuProjectileEntity(type, entity.m_9236_(), entity, this);
            projectile.setDamage(damage);
            if (effect != null) projectile.addEntityHitEvent(100, hit -> {
               if (hit.m_82443_() instanceof LivingEntity target) target.m_7292_(effect.get());
            });
            return projectile;
         });
         this.addComponents(this.projectileComponent);
         this.addUseEvent((entity, ability) -> {
            if (!entity.m_9236_().f_46443_) this.projectileComponent.shoot(entity, this.speed, 1.0F);
            this.cooldownComponent.startCooldown(entity, cooldown);
         });
      }
   }

   // Stays on until used again or its time runs out, cutting the damage its user takes and running a per-tick effect, then cools down.
   public static class Buff extends Ability {
      protected final ContinuousComponent continuousComponent = new ContinuousComponent(this);
      protected final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this);

      public Buff(AbilityCore<?> core, float reduction, float duration, float cooldown) {
         super(core);
         this.addComponents(this.continuousComponent, this.damageTakenComponent);
         this.continuousComponent.addTickEvent((entity, ability) -> this.duringBuff(entity))
            .addEndEvent((entity, ability) -> this.cooldownComponent.startCooldown(entity, cooldown));
         this.damageTakenComponent.addOnHurtEvent((entity, ability, source, amount) -> this.continuousComponent.isContinuous() ? amount * (1.0F - reduction) : amount);
         this.addUseEvent((entity, ability) -> this.continuousComponent.triggerContinuity(entity, duration));
      }

      protected void duringBuff(LivingEntity entity) {}
   }
}
