// Stand-in for Mine Mine no Mi's NuProjectileEntity: an ability projectile with owner, parent ability, damage, life, gravity, and prioritised tick and hit events.
package xyz.pixelatedw.mineminenomi.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.init.ModDamageTypes;

public class NuProjectileEntity extends Entity {
   @FunctionalInterface public interface IOnEntityHit { void onHit(EntityHitResult result); }

   @Nullable private LivingEntity owner;
   @Nullable private IAbility parent;
   private float damage;
   private int maxLife = 64;
   private int life;
   private float gravity = 0.03F;
   private boolean passThroughBlocks;
   private boolean passThroughEntities;
   private final List<Runnable> tickEvents = new ArrayList<>();
   private final List<IOnEntityHit> entityHitEvents = new ArrayList<>();

   public NuProjectileEntity(EntityType<? extends NuProjectileEntity> type, Level level) { super(type, level); }

   public NuProjectileEntity(EntityType<? extends NuProjectileEntity> type, Level level, LivingEntity owner, @Nullable IAbility parent) {
      this(type, level);
      this.owner = owner;
      this.parent = parent;
      this.m_7678_(owner.m_20185_(), owner.m_20188_() - 0.1D, owner.m_20189_(), owner.m_146908_(), owner.m_146909_());
   }

   @Nullable public LivingEntity getOwner() { return this.owner; }
   public Optional<IAbility> getParent() { return Optional.ofNullable(this.parent); }
   public float getDamage() { return this.damage; }
   public void setDamage(float damage) { this.damage = damage; }
   public void setMaxLife(int maxLife) { this.maxLife = maxLife; }
   public void setGravity(float gravity) { this.gravity = gravity; }
   public void setPassThroughBlocks() { this.passThroughBlocks = true; }
   public void setPassThroughEntities() { this.passThroughEntities = true; }
   /**
    * Both event adders here ignore the priority argument and run events in the order added, unlike
    * Mine Mine no Mi's NuProjectileEntity, which orders its tick and hit events by priority.
    */
   public void addTickEvent(int priority, Runnable event) { this.tickEvents.add(event); }
   public void addEntityHitEvent(int priority, IOnEntityHit event) { this.entityHitEvents.add(event); }

   public DamageSource createDamageSource() {
      DamageSource source = new DamageSource(ModDamageTypes.ABILITY_PROJECTILE, this, this.owner);
      if (this.parent != null) this.parent.getCore().getSourceElements().forEach(IDamageSourceHandler.getHandler(source)::addElement);
      return source;
   }

   public void m_8119_() {
      super.m_8119_();
      if (this.m_213877_()) return;
      if (++this.life > this.maxLife) { this.m_146870_(); return; }
      for (Runnable event : List.copyOf(this.tickEvents)) event.run();
      Vec3 motion = this.m_20184_().m_82520_(0.0D, -this.gravity, 0.0D);
      this.m_20256_(motion);
      Vec3 next = this.m_20182_().m_82549_(motion);
      if (!this.m_9236_().f_46443_) {
         for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82369_(motion).m_82400_(0.3D), e -> e != this.owner && e.m_6084_())) {
            this.onEntityHit(new EntityHitResult(target));
            if (this.m_213877_()) return;
         }
         BlockPos pos = new BlockPos((int) Math.floor(next.f_82479_), (int) Math.floor(next.f_82480_), (int) Math.floor(next.f_82481_));
         if (!this.passThroughBlocks && !this.m_9236_().m_8055_(pos).m_60795_()) {
            this.m_146870_();
            return;
         }
      }
      this.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
   }

   protected void onEntityHit(EntityHitResult result) {
      if (this.damage > 0.0F && result.m_82443_() instanceof LivingEntity living) living.m_6469_(this.createDamageSource(), this.damage);
      for (IOnEntityHit event : List.copyOf(this.entityHitEvents)) event.onHit(result);
      if (!this.passThroughEntities) this.m_146870_();
   }
}
