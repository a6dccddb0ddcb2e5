// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, hurting with Forge's attack/hurt/death/drops events, riding input and simple movement.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
   public float f_20883_, f_20885_, f_20900_, f_20901_, f_20902_;
   public boolean f_20899_, f_20911_;
   public int f_20913_, f_20919_;
   protected boolean f_20890_;
   private final AttributeMap attributes;
   private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
   private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
   private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
   private float health, speed, lastHurt;
   private LivingEntity lastHurtByMob, lastHurtMob;
   private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
   private ItemStack useItem = ItemStack.f_41583_;
   private Collection<ItemEntity> capturedDrops;

   protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
      super(type, level);
      this.attributes = new AttributeMap(DefaultAttributes.m_22301_(type) ? DefaultAttributes.m_22297_(type) : m_21183_().m_22265_());
      this.health = m_21233_();
   }

   public static AttributeSupplier.Builder m_21183_() {
      return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
   }
   @Nullable public AttributeInstance m_21051_(Attribute attribute) { return this.attributes.m_22146_(attribute); }
   public double m_21133_(Attribute attribute) { return this.attributes.m_22181_(attribute); }

   public float m_21223_() { return this.health; }
   public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
   public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
   /**
    * Heals without posting Forge's LivingHealEvent, which in the game can change or cancel the
    * amount.
    */
   public void m_5634_(float amount) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount); }
   public boolean m_21224_() { return this.health <= 0.0F; }
   @Override public boolean m_6084_() { return !m_213877_() && this.health > 0.0F; }
   public int m_213860_() { return 0; }
   /**
    * Always true here; the game drops no loot for babies.
    */
   protected boolean m_6125_() { return true; }
   public boolean m_6040_() { return false; }
   @Override public boolean m_6094_() { return m_6084_(); }

   public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }
   public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
      if (!m_7301_(effect)) return false;
      MobEffectInstance old = this.activeEffects.get(effect.m_19544_());
      if (old == null) {
         this.activeEffects.put(effect.m_19544_(), effect);
         effect.m_19544_().m_6385_(this, this.attributes, effect.m_19564_());
         return true;
      }
      if (!old.m_19558_(effect)) return false;
      old.m_19544_().m_6386_(this, this.attributes, old.m_19564_());
      old.m_19544_().m_6385_(this, this.attributes, old.m_19564_());
      return true;
   }
   /**
    * Accepts every effect and posts no Forge effect events; the game refuses regeneration and
    * poison on undead mobs.
    */
   public boolean m_7301_(MobEffectInstance effect) { return true; }
   public boolean m_21023_(MobEffect effect) { return this.activeEffects.containsKey(effect); }
   @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return this.activeEffects.get(effect); }
   public boolean m_21195_(MobEffect effect) {
      MobEffectInstance old = this.activeEffects.remove(effect);
      if (old != null) effect.m_6386_(this, this.attributes, old.m_19564_());
      return old != null;
   }
   /**
    * The tick callback is a no-op, so an effect changing stage never refreshes its attribute
    * modifiers as the game does.
    */
   protected void m_21217_() {
      for (MobEffectInstance inst : new ArrayList<>(this.activeEffects.values()))
         if (!inst.m_19552_(this, () -> {})) m_21195_(inst.m_19544_());
   }

   public ItemStack m_6844_(EquipmentSlot slot) { return this.equipment.getOrDefault(slot, ItemStack.f_41583_); }
   public void m_8061_(EquipmentSlot slot, ItemStack stack) { this.equipment.put(slot, stack); }
   public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
   public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
   public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
   public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
   public void m_21190_(InteractionHand hand) {}
   /**
    * Posts no LivingEquipmentChangeEvent, which Forge fires in the game for each changed slot.
    */
   private void detectEquipmentChanges() {
      for (EquipmentSlot slot : EquipmentSlot.values()) {
         ItemStack now = m_6844_(slot), before = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
         if (ItemStack.m_41728_(now, before)) continue;
         if (!before.m_41619_()) this.attributes.m_22161_(before.m_41638_(slot));
         if (!now.m_41619_()) this.attributes.m_22178_(now.m_41638_(slot));
         this.lastEquipment.put(slot, now.m_41777_());
      }
   }

   public void m_6674_(InteractionHand hand) { m_21011_(hand, false); }
   public void m_21011_(InteractionHand hand, boolean sendToSwingingEntity) { this.f_20913_ = -1; this.f_20911_ = true; }
   /**
    * A swing always lasts six ticks here; the game lengthens or shortens it with haste and mining
    * fatigue.
    */
   protected void m_21203_() { if (this.f_20911_ && ++this.f_20913_ >= 6) { this.f_20913_ = 0; this.f_20911_ = false; } }
   public void m_6672_(InteractionHand hand) { this.useItem = m_21120_(hand); }
   public void m_5810_() { this.useItem = ItemStack.f_41583_; }
   public boolean m_6117_() { return !this.useItem.m_41619_(); }
   /**
    * Any item in use counts as blocking here; the game requires a blocking item held in use for at
    * least five ticks.
    */
   public boolean m_21254_() { return m_6117_(); }

   @Nullable public LivingEntity m_21188_() { return this.lastHurtByMob; }
   public int m_21213_() { return this.lastHurtByMobTimestamp; }
   public void m_6703_(@Nullable LivingEntity mob) { this.lastHurtByMob = mob; this.lastHurtByMobTimestamp = this.f_19797_; }
   @Nullable public LivingEntity m_21214_() { return this.lastHurtMob; }
   public int m_21215_() { return this.lastHurtMobTimestamp; }
   public void m_21335_(Entity target) { this.lastHurtMob = target instanceof LivingEntity l ? l : null; this.lastHurtMobTimestamp = this.f_19797_; }
   @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
   @Nullable protected SoundEvent m_5592_() { return null; }
   protected float m_6121_() { return 1.0F; }
   public float m_6100_() { return 1.0F; }
   public boolean m_7327_(Entity target) { m_21335_(target); return false; }
   public boolean m_142582_(Entity other) { return other.m_9236_() == m_9236_(); }
   public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_20147_() && !target.m_5833_() && !(target instanceof Player p && p.m_7500_()); }

   /**
    * Unlike the game, no shield blocking, knockback, hurt sound or armour wear happens here.
    */
   @Override
   public boolean m_6469_(DamageSource source, float amount) {
      if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
      if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
      if (this.f_19802_ > 10) {
         if (amount <= this.lastHurt) return false;
         m_6475_(source, amount - this.lastHurt);
      } else {
         this.f_19802_ = 20;
         m_6475_(source, amount);
      }
      this.lastHurt = amount;
      this.f_19864_ = true;
      if (source.m_7639_() instanceof LivingEntity attacker) { m_6703_(attacker); attacker.m_21335_(this); }
      if (m_21224_()) m_6667_(source);
      return true;
   }
   /**
    * Skips enchantment and effect protection, absorption hearts and Forge's LivingDamageEvent,
    * which the game applies after armour.
    */
   protected void m_6475_(DamageSource source, float amount) {
      if (m_6673_(source)) return;
      LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
      if (MinecraftForge.EVENT_BUS.post(event)) return;
      amount = m_21161_(source, event.getAmount());
      if (amount > 0.0F) m_21153_(m_21223_() - amount);
   }
   /**
    * Armour reduces every damage source here, including those the game lets bypass armour.
    */
   protected float m_21161_(DamageSource source, float amount) {
      float armor = (float) m_21133_(Attributes.f_22284_), toughness = (float) m_21133_(Attributes.f_22285_);
      float f = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
      return amount * (1.0F - f / 25.0F);
   }
   public void m_6667_(DamageSource source) {
      if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
      if (m_213877_() || this.f_20890_) return;
      this.f_20890_ = true;
      if (!m_9236_().f_46443_) m_6668_(source);
   }
   protected void m_6668_(DamageSource source) {
      this.capturedDrops = new ArrayList<>();
      // Looting is fixed at 0 here and recently-hit only means the source has an entity, unlike
      // the game.
      if (m_6125_()) m_7472_(source, 0, source.m_7639_() != null);
      m_5907_();
      Collection<ItemEntity> drops = this.capturedDrops;
      this.capturedDrops = null;
      if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, source.m_7639_() != null)))
         for (ItemEntity drop : drops) m_9236_().m_7967_(drop);
   }
   protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
   protected void m_5907_() {}
   @Nullable public Collection<ItemEntity> captureDrops() { return this.capturedDrops; }
   @Override @Nullable
   public ItemEntity m_5552_(ItemStack stack, float yOffset) {
      if (this.capturedDrops == null) return super.m_5552_(stack, yOffset);
      if (stack.m_41619_()) return null;
      ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
      this.capturedDrops.add(item);
      return item;
   }
   public void m_147240_(double strength, double x, double z) {
      strength *= 1.0 - m_21133_(Attributes.f_22278_);
      if (strength <= 0) return;
      this.f_19812_ = true;
      double len = Math.sqrt(x * x + z * z);
      if (len < 1.0E-4) return;
      Vec3 m = m_20184_();
      m_20334_(m.f_82479_ / 2.0 - x / len * strength, m_20096_() ? Math.min(0.4, m.f_82480_ / 2.0 + strength) : m.f_82480_, m.f_82481_ / 2.0 - z / len * strength);
   }

   @Override
   public void m_8119_() {
      if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
      super.m_8119_();
      if (!m_9236_().f_46443_) detectEquipmentChanges();
      m_8107_();
      m_21203_();
   }
   @Override
   public void m_6075_() {
      super.m_6075_();
      if (this.f_19802_ > 0) this.f_19802_--;
      if (!m_9236_().f_46443_) m_21217_();
      if (m_21224_() && !(this instanceof Player) && ++this.f_20919_ >= 20 && !m_213877_()) m_142687_(Entity.RemovalReason.KILLED);
   }
   public void m_8107_() {
      if (m_21224_()) return;
      if (!m_9236_().f_46443_ && m_6109_()) m_6140_();
      Vec3 input = new Vec3(this.f_20900_ * 0.98F, this.f_20901_, this.f_20902_ * 0.98F);
      if (m_6688_() instanceof Player rider && m_6084_()) {
         Vec3 ridden = m_274312_(rider, input);
         m_274498_(rider, ridden);
         if (m_6109_()) { m_7910_(m_245547_(rider)); m_7023_(ridden); }
      } else m_7023_(input);
   }
   protected void m_6140_() {}
   public void m_7023_(Vec3 input) {
      // Uses default block friction everywhere; the game takes the slipperiness of the block
      // below.
      float f = m_20096_() ? 0.546F : 0.91F;
      m_19920_(m_20096_() ? m_6113_() * (0.21600002F / (f * f * f)) : 0.02F, input);
      m_6478_(MoverType.SELF, m_20184_());
      Vec3 m = m_20184_();
      m_20334_(m.f_82479_ * f, m_20068_() || m_20096_() ? m.f_82480_ * 0.98 : (m.f_82480_ - 0.08) * 0.98, m.f_82481_ * f);
   }
   public void m_19920_(float speed, Vec3 input) {
      double len = input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_;
      if (len < 1.0E-7) return;
      double scale = (len > 1.0 ? 1.0 / Math.sqrt(len) : 1.0) * speed;
      double s = Math.sin(m_146908_() * Math.PI / 180.0), c = Math.cos(m_146908_() * Math.PI / 180.0);
      double x = input.f_82479_ * scale, y = input.f_82480_ * scale, z = input.f_82481_ * scale;
      Vec3 m = m_20184_();
      m_20334_(m.f_82479_ + x * c - z * s, m.f_82480_ + y, m.f_82481_ + z * c + x * s);
   }
   protected void m_274498_(Player rider, Vec3 input) {}
   protected Vec3 m_274312_(Player rider, Vec3 input) { return new Vec3(rider.f_20900_, rider.f_20901_, rider.f_20902_); }
   protected float m_245547_(Player rider) { return m_6113_(); }
   public float m_6113_() { return this.speed; }
   public void m_7910_(float speed) { this.speed = speed; }
   public void m_267651_(boolean flying) {}
   @Override
   public void m_6858_(boolean sprinting) {
      super.m_6858_(sprinting);
      AttributeInstance inst = m_21051_(Attributes.f_22279_);
      if (inst == null) return;
      inst.m_22120_(SPRINT_ID);
      if (sprinting) inst.m_22125_(new AttributeModifier(SPRINT_ID, "Sprinting speed boost", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL));
   }
   private static final UUID SPRINT_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
}
