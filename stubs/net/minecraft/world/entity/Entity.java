// Stand-in for Minecraft's Entity: keeps id, UUID, level, position, rotation, motion, riders, tags, persistent data, capabilities and removal.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
   protected static final AtomicInteger f_19843_ = new AtomicInteger();
   private static final DamageSources DAMAGE_SOURCES = new DamageSources();
   private int id = f_19843_.incrementAndGet();
   private final EntityType<?> type;
   private Level level;
   private UUID uuid = UUID.randomUUID();
   private Vec3 position = new Vec3(0, 0, 0);
   private Vec3 deltaMovement = new Vec3(0, 0, 0);
   private float yRot, xRot;
   public float f_19859_;
   public double f_19854_, f_19855_, f_19856_;
   public int f_19797_;
   public boolean f_19812_, f_19864_, f_19811_, f_19862_;
   public float f_19789_;
   public int f_19802_;
   protected final RandomSource f_19796_ = RandomSource.m_216327_();
   protected final SynchedEntityData f_19804_;
   private boolean onGround = true, noGravity, invulnerable, sprinting, shiftKeyDown;
   private int remainingFireTicks;
   private EntityDimensions dimensions;
   private Entity.RemovalReason removalReason;
   private Entity vehicle;
   private final List<Entity> passengers = new ArrayList<>();
   private CompoundTag persistentData;
   private final Map<Capability<?>, Object> capabilities = new HashMap<>();

   public Entity(EntityType<?> type, Level level) {
      this.type = type;
      this.level = level;
      this.dimensions = type == null ? EntityDimensions.m_20395_(0.6F, 1.8F) : type.m_20680_();
      this.f_19804_ = new SynchedEntityData(this);
      this.m_8097_();
   }

   protected void m_8097_() {}

   public void m_20234_(int id) { this.id = id; }
   public EntityType<?> m_6095_() { return this.type; }
   public UUID m_20148_() { return this.uuid; }
   public void m_20084_(UUID uuid) { this.uuid = uuid; }
   public Level m_9236_() { return this.level; }
   public void m_7350_(EntityDataAccessor<?> key) {}
   public RandomSource m_217043_() { return this.f_19796_; }
   @Nullable public MinecraftServer m_20194_() { return this.level == null ? null : this.level.m_7654_(); }
   public DamageSources m_269291_() { return DAMAGE_SOURCES; }

   public Vec3 m_20182_() { return this.position; }
   public double m_20185_() { return this.position.f_82479_; }
   public double m_20186_() { return this.position.f_82480_; }
   public double m_20189_() { return this.position.f_82481_; }
   public int m_146903_() { return (int) Math.floor(m_20185_()); }
   public int m_146904_() { return (int) Math.floor(m_20186_()); }
   public int m_146907_() { return (int) Math.floor(m_20189_()); }
   public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); }
   public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }
   public void m_7678_(double x, double y, double z, float yRot, float xRot) {
      this.f_19854_ = x; this.f_19855_ = y; this.f_19856_ = z;
      m_6034_(x, y, z);
      m_146922_(yRot); m_146926_(xRot);
      this.f_19859_ = yRot;
   }
   public Vec3 m_20184_() { return this.deltaMovement; }
   public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
   public void m_20334_(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }
   public void m_5997_(double x, double y, double z) { m_20334_(this.deltaMovement.f_82479_ + x, this.deltaMovement.f_82480_ + y, this.deltaMovement.f_82481_ + z); this.f_19812_ = true; }
   public float m_146908_() { return this.yRot; }
   public void m_146922_(float yRot) { this.yRot = yRot; }
   public float m_146909_() { return this.xRot; }
   public void m_146926_(float xRot) { this.xRot = xRot; }
   protected void m_19915_(float yRot, float xRot) { m_146922_(yRot % 360.0F); m_146926_(xRot % 360.0F); }
   public final Vec3 m_20154_() {
      float p = this.xRot * ((float) Math.PI / 180F), y = -this.yRot * ((float) Math.PI / 180F);
      double c = Math.cos(p);
      return new Vec3(Math.sin(y) * c, -Math.sin(p), Math.cos(y) * c);
   }
   public boolean m_20096_() { return this.onGround; }
   public void m_6853_(boolean onGround) { this.onGround = onGround; }
   /**
    * Only translates the position; Minecraft's move also resolves block collisions, step-up,
    * onGround and fall distance.
    */
   public void m_6478_(MoverType type, Vec3 motion) {
      m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
   }
   protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
   protected float m_20098_() { return 1.0F; }
   public void m_274367_(float step) {}
   public boolean m_20068_() { return this.noGravity; }
   public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

   public void m_8119_() { m_6075_(); }
   public void m_6075_() {
      this.f_19854_ = m_20185_(); this.f_19855_ = m_20186_(); this.f_19856_ = m_20189_();
      this.f_19859_ = this.yRot;
      if (this.remainingFireTicks > 0) this.remainingFireTicks--;
      // In Minecraft the level bumps the tick count and saves old positions before calling tick;
      // its baseTick also deals fire damage and handles water, lava and portals.
      this.f_19797_++;
   }
   public void m_6083_() { m_20256_(new Vec3(0, 0, 0)); m_8119_(); if (this.vehicle != null) this.vehicle.m_7332_(this); }

   public EntityDimensions m_6972_(Pose pose) { return this.type == null ? this.dimensions : this.type.m_20680_(); }
   public void m_6210_() { this.dimensions = m_6972_(Pose.STANDING); }
   public float m_20205_() { return this.dimensions.f_20377_; }
   public float m_20206_() { return this.dimensions.f_20378_; }
   public float m_20192_() { return this.dimensions.f_20378_ * 0.85F; }
   public double m_20188_() { return m_20186_() + m_20192_(); }
   public AABB m_20191_() {
      double w = m_20205_() / 2.0;
      return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
   }
   public double m_20275_(double x, double y, double z) { double a = m_20185_() - x, b = m_20186_() - y, c = m_20189_() - z; return a * a + b * b + c * c; }
   public double m_20280_(Entity other) { return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_()); }
   public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

   public void m_142687_(Entity.RemovalReason reason) {
      if (this.removalReason != null) return;
      this.removalReason = reason;
      if (reason.m_146965_()) m_8127_();
      m_20153_();
      if (this.level != null) this.level.onEntityRemoved(this, reason);
   }
   public final void m_146870_() { m_142687_(Entity.RemovalReason.DISCARDED); }
   public void m_6074_() { m_142687_(Entity.RemovalReason.KILLED); }
   public boolean m_213877_() { return this.removalReason != null; }
   @Nullable public Entity.RemovalReason m_146911_() { return this.removalReason; }
   public boolean m_6084_() { return !m_213877_(); }
   /**
    * Minecraft also returns false for a passenger and for a vehicle carrying exactly one player.
    */
   public boolean m_142391_() { return this.removalReason == null || this.removalReason.m_146966_(); }

   public List<Entity> m_20197_() { return Collections.unmodifiableList(this.passengers); }
   public boolean m_20160_() { return !this.passengers.isEmpty(); }
   public boolean m_20159_() { return this.vehicle != null; }
   @Nullable public Entity m_20202_() { return this.vehicle; }
   public Entity m_20201_() { Entity e = this; while (e.vehicle != null) e = e.vehicle; return e; }
   public boolean m_20363_(Entity e) { return this.passengers.contains(e); }
   public boolean m_20365_(Entity e) { return this.m_20201_() == e.m_20201_(); }
   public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }
   public boolean m_7998_(Entity vehicle, boolean force) {
      // Minecraft walks the vehicle's whole chain to refuse a loop and refuses the current vehicle
      // again; here only one level is checked.
      if (vehicle == this || vehicle.vehicle == this || (!force && !vehicle.m_7310_(this))) return false;
      if (m_20159_()) m_8127_();
      this.vehicle = vehicle;
      vehicle.m_20348_(this);
      vehicle.m_7332_(this);
      return true;
   }
   public void m_8127_() {
      if (this.vehicle != null) { Entity v = this.vehicle; this.vehicle = null; v.m_20351_(this); }
   }
   public void m_20153_() { for (Entity e : new ArrayList<>(this.passengers)) e.m_8127_(); }
   /**
    * Minecraft's add and remove throw IllegalStateException unless the passenger's vehicle field
    * is already set to, or already cleared from, this entity.
    */
   protected void m_20348_(Entity passenger) { this.passengers.add(passenger); }
   protected void m_20351_(Entity passenger) { this.passengers.remove(passenger); }
   protected boolean m_7310_(Entity passenger) { return this.passengers.isEmpty(); }
   @Nullable public LivingEntity m_6688_() { return null; }
   public void m_7332_(Entity passenger) { m_19956_(passenger, Entity::m_6034_); }
   protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
      if (m_20363_(passenger)) move.m_20372_(passenger, m_20185_(), m_20186_() + m_6048_() + passenger.m_6049_(), m_20189_());
   }
   public double m_6048_() { return m_20206_() * 0.75; }
   public double m_6049_() { return 0.0; }
   public boolean m_6109_() { return this.level == null || !this.level.f_46443_; }
   public boolean m_6094_() { return false; }

   public boolean m_6469_(DamageSource source, float amount) { if (m_6673_(source)) return false; this.f_19864_ = true; return false; }
   /**
    * Minecraft lets bypasses_invulnerability sources and creative players past the invulnerable
    * flag, and also blocks fire damage to fire-immune entities.
    */
   public boolean m_6673_(DamageSource source) { return m_213877_() || this.invulnerable; }
   public boolean m_20147_() { return this.invulnerable; }
   public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
   public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
   /**
    * Minecraft shortens this for living entities by their fire protection.
    */
   public void m_20254_(int seconds) { this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20); }
   public void m_20095_() { this.remainingFireTicks = 0; }
   /**
    * Minecraft also reports false for fire-immune entities.
    */
   public boolean m_6060_() { return this.remainingFireTicks > 0; }
   public boolean m_20142_() { return this.sprinting; }
   public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
   public boolean m_6144_() { return this.shiftKeyDown; }
   public void m_20260_(boolean down) { this.shiftKeyDown = down; }
   /**
    * Minecraft compares the two entities' teams here.
    */
   public boolean m_7307_(Entity other) { return false; }
   public boolean m_5833_() { return false; }
   public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

   /**
    * Minecraft returns the custom name when set, otherwise the type's translatable description
    * rather than a literal.
    */
   public Component m_7755_() { return Component.m_237113_(this.type == null ? getClass().getSimpleName() : this.type.toString()); }
   public Component m_5446_() { return m_7755_(); }
   public boolean m_8077_() { return false; }
   public void m_213846_(Component message) {}

   public CompoundTag getPersistentData() { if (this.persistentData == null) this.persistentData = new CompoundTag(); return this.persistentData; }

   @Nullable public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }
   @Nullable public ItemEntity m_5552_(ItemStack stack, float yOffset) {
      // Minecraft also sets the default pickup delay and, while drops are captured, adds the item
      // to that list instead of the level.
      if (stack.m_41619_() || this.level == null || this.level.f_46443_) return null;
      ItemEntity item = new ItemEntity(this.level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
      this.level.m_7967_(item);
      return item;
   }

   @SuppressWarnings("unchecked")
   public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
      T value = (T) this.capabilities.get(cap);
      return value == null ? LazyOptional.empty() : LazyOptional.of(() -> value);
   }
   public final <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
   public <T> void attachCapability(Capability<T> cap, T instance) { this.capabilities.put(cap, instance); }
   public void invalidateCaps() {}
   public boolean isMultipartEntity() { return false; }
   @Nullable public PartEntity<?>[] getParts() { return null; }

   @Override public String toString() { return getClass().getSimpleName() + "[" + this.id + "]"; }

   @FunctionalInterface
   public interface MoveFunction { void m_20372_(Entity entity, double x, double y, double z); }

   public enum RemovalReason {
      KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false);
      private final boolean destroy, save;
      RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
      public boolean m_146965_() { return this.destroy; }
      public boolean m_146966_() { return this.save; }
   }
}
