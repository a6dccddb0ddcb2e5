// Stand-in for Minecraft's Player: a named living entity with an Inventory, abilities (creative), an open menu and a record of the messages it was sent.
package net.minecraft.world.entity.player;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class Player extends LivingEntity {
   private final Inventory inventory = new Inventory(this);
   private final Abilities abilities = new Abilities();
   private final String name;
   private final List<Component> messages = new ArrayList<>();
   private int containerCounter;
   @Nullable public AbstractContainerMenu f_36096_;

   protected Player(Level level, UUID uuid, String name) {
      super(EntityType.f_20532_, level);
      m_20084_(uuid);
      this.name = name;
   }

   public static AttributeSupplier.Builder m_36340_() {
      return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
   }
   @Override
   public void m_8107_() {
      super.m_8107_();
      for (List<ItemStack> part : List.of(this.inventory.f_35974_, this.inventory.f_35975_, this.inventory.f_35976_))
         for (int i = 0; i < part.size(); i++) {
            ItemStack stack = part.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, part == this.inventory.f_35974_ && i == this.inventory.f_35977_);
         }
      if (!m_9236_().f_46443_ && m_6084_())
         for (ItemEntity item : m_9236_().m_6443_(ItemEntity.class, m_20191_().m_82377_(1.0, 0.5, 1.0), e -> true)) item.m_6123_(this);
   }
   /**
    * Damage is only the attack-damage attribute, raised by a crit; Minecraft's attack also scales
    * by attack cooldown and adds enchantment damage, knockback and sweeping.
    */
   public void m_5706_(Entity target) {
      float damage = (float) m_21133_(Attributes.f_22281_);
      boolean vanillaCrit = this.f_19789_ > 0.0F && !m_20096_() && !m_20159_() && !m_20142_() && target instanceof LivingEntity;
      CriticalHitEvent crit = new CriticalHitEvent(this, target, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
      MinecraftForge.EVENT_BUS.post(crit);
      if (crit.getResult() == Event.Result.ALLOW || (vanillaCrit && crit.getResult() == Event.Result.DEFAULT)) damage *= crit.getDamageModifier();
      if (target.m_6469_(m_269291_().m_269075_(this), damage)) m_21335_(target);
   }
   public Inventory m_150109_() { return this.inventory; }
   public Abilities m_150110_() { return this.abilities; }
   public boolean m_7500_() { return this.abilities.f_35937_; }
   @Override public boolean m_6673_(net.minecraft.world.damagesource.DamageSource source) { return super.m_6673_(source) || this.abilities.f_35934_; }
   public boolean m_36341_() { return m_6144_(); }
   /**
    * Always true in this stub; Minecraft refuses when the two players share an allied team that
    * disallows friendly fire.
    */
   public boolean m_7099_(Player other) { return true; }
   @Override public Component m_7755_() { return Component.m_237113_(this.name); }
   @Override public void m_213846_(Component message) { this.messages.add(message); }
   public void m_5661_(Component message, boolean actionBar) { this.messages.add(message); }
   public List<Component> getReceivedMessages() { return this.messages; }

   @Override
   public ItemStack m_6844_(EquipmentSlot slot) {
      return switch (slot) {
         case MAINHAND -> this.inventory.m_36056_();
         case OFFHAND -> this.inventory.f_35976_.get(0);
         default -> this.inventory.f_35975_.get(slot.m_20749_());
      };
   }
   @Override
   public void m_8061_(EquipmentSlot slot, ItemStack stack) {
      switch (slot) {
         case MAINHAND -> this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
         case OFFHAND -> this.inventory.f_35976_.set(0, stack);
         default -> this.inventory.f_35975_.set(slot.m_20749_(), stack);
      }
   }
   /**
    * Only stops using the item; Minecraft also puts the shield on a cooldown.
    */
   public void m_36384_(boolean becauseOfAxe) { m_5810_(); }
   /**
    * Drops everything whatever the keepInventory game rule says, unlike Minecraft.
    */
   @Override protected void m_5907_() { this.inventory.m_36071_(); }

   @Nullable public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { return m_7197_(stack, false, includeThrowerName); }
   @Nullable
   public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
      if (stack.m_41619_()) return null;
      ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
      item.m_32010_(40);
      if (includeThrowerName) item.m_32052_(m_20148_());
      Collection<ItemEntity> captured = captureDrops();
      if (captured != null) captured.add(item);
      else if (!m_9236_().f_46443_) m_9236_().m_7967_(item);
      return item;
   }

   /**
    * Opens the menu as Minecraft's server player does, but posts no PlayerContainerEvent.Open.
    */
   public OptionalInt m_5893_(@Nullable MenuProvider provider) {
      if (provider == null) return OptionalInt.empty();
      if (this.f_36096_ != null) m_6915_();
      this.containerCounter = this.containerCounter % 100 + 1;
      AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.inventory, this);
      if (menu == null) return OptionalInt.empty();
      this.f_36096_ = menu;
      return OptionalInt.of(this.containerCounter);
   }
   public void m_6915_() {
      AbstractContainerMenu menu = this.f_36096_;
      if (menu == null) return;
      menu.m_6877_(this);
      this.f_36096_ = null;
      MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, menu));
   }
}
