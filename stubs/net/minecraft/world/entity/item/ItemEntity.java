// Stand-in for Minecraft's ItemEntity: a stack lying in the world with thrower, pickup delay (and Forge's pickup event), age/lifespan and health.
package net.minecraft.world.entity.item;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;

public class ItemEntity extends Entity implements TraceableEntity {
   private ItemStack item = ItemStack.f_41583_;
   private int age, pickupDelay, health = 5;
   public int lifespan = 6000;
   @Nullable private UUID thrower;

   public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
   public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(level, x, y, z, stack, 0.0, 0.2, 0.0); }
   public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
      this(EntityType.f_20461_, level);
      m_6034_(x, y, z);
      m_20334_(dx, dy, dz);
      m_32045_(stack);
   }
   public ItemStack m_32055_() { return this.item; }
   public void m_32045_(ItemStack stack) { this.item = stack; }
   public void m_32052_(@Nullable UUID thrower) { this.thrower = thrower; }
   @Override @Nullable
   public Entity m_19749_() { return this.thrower != null && m_9236_() instanceof ServerLevel level ? level.m_8791_(this.thrower) : null; }
   public void m_32010_(int delay) { this.pickupDelay = delay; }
   public void m_32061_() { this.pickupDelay = 0; }
   public void m_149678_() { this.age = -32768; }

   @Override
   public void m_8119_() {
      if (!this.item.m_41619_() && this.item.m_41720_().onEntityItemUpdate(this.item, this)) return;
      if (this.item.m_41619_()) { m_146870_(); return; }
      super.m_8119_();
      m_6478_(net.minecraft.world.entity.MoverType.SELF, m_20184_());
      // Vertical speed is zeroed every tick, so the item never falls; Minecraft applies gravity.
      m_20334_(m_20184_().f_82479_ * 0.98, 0.0, m_20184_().f_82481_ * 0.98);
      if (this.pickupDelay > 0 && this.pickupDelay != 32767) this.pickupDelay--;
      if (this.age != -32768) this.age++;
      // Forge's item-expire event is not posted, so nothing can extend the lifespan as in Forge.
      if (!m_9236_().f_46443_ && this.age >= this.lifespan) m_146870_();
   }
   public void m_6123_(Player player) {
      if (m_9236_().f_46443_ || this.pickupDelay > 0 || m_213877_()) return;
      EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
      if (MinecraftForge.EVENT_BUS.post(event)) return;
      ItemStack stack = this.item;
      if (event.getResult() == Event.Result.ALLOW || player.m_150109_().m_36054_(stack)) {
         if (stack.m_41619_()) m_146870_();
      }
   }
   @Override
   public boolean m_6469_(DamageSource source, float amount) {
      // Only the entity's own invulnerability is checked; Minecraft also spares items that resist
      // the damage, such as nether stars in explosions.
      if (m_6673_(source)) return false;
      if (m_9236_().f_46443_) return true;
      this.health = (int) (this.health - amount);
      if (this.health <= 0) m_146870_();
      return true;
   }
}
