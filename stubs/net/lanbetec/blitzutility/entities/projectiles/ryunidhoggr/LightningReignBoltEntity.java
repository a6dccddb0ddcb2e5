// Stand-in for Blitz Utility's LightningReignBoltEntity: a bolt falling from its start point; on its first tick it strikes the owner's enemies in its column (radius from size and blast power), then fades after its life.
package net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr;

import java.awt.Color;
import javax.annotation.Nullable;
import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.init.ModDamageTypes;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;

public class LightningReignBoltEntity extends Entity {
   public long seed;
   @Nullable private LivingEntity owner;
   private float length, size, damage, blast;
   private int life = 20, maxHits;

   public LightningReignBoltEntity(EntityType<? extends LightningReignBoltEntity> type, Level level) {
      super(type, level);
      this.seed = this.m_217043_().m_188505_();
   }

   public LightningReignBoltEntity(LivingEntity owner, double x, double y, double z, float length, IAbility ability, float size, float damage, int life, int maxHits, float blast, Color color) {
      this(StandInMod.LIGHTNING_REIGN_BOLT, owner.m_9236_());
      this.owner = owner; this.length = length; this.size = size; this.damage = damage;
      this.life = life; this.maxHits = maxHits; this.blast = blast;
      this.m_6034_(x, y, z);
   }

   public void m_8119_() {
      super.m_8119_();
      if (this.m_9236_().f_46443_) return;
      if (this.f_19797_ == 1 && this.damage > 0 && this.owner != null) {
         double r = this.size + this.blast * 0.5D;
         AABB column = new AABB(this.m_20185_() - r, this.m_20186_() - this.length, this.m_20189_() - r, this.m_20185_() + r, this.m_20186_(), this.m_20189_() + r);
         int hits = 0;
         for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, column, ModEntityPredicates.getEnemyFactions(this.owner))) {
            if (hits++ >= this.maxHits) break;
            DamageSource source = new DamageSource(ModDamageTypes.ABILITY_PROJECTILE, this, this.owner);
            IDamageSourceHandler.getHandler(source).addElement(SourceElement.LIGHTNING);
            target.m_6469_(source, this.damage);
         }
      }
      if (this.f_19797_ >= this.life) this.m_146870_();
   }
}
