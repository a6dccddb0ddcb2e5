// Stand-in for Minecraft's Mob: goal and target selectors run each server tick, a target, navigation and move control, persistence and AI flags.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
   public final GoalSelector f_21345_ = new GoalSelector();
   public final GoalSelector f_21346_ = new GoalSelector();
   protected MoveControl f_21342_;
   protected PathNavigation f_21344_;
   private LivingEntity target;
   private boolean noAi;

   protected Mob(EntityType<? extends Mob> type, Level level) {
      super(type, level);
      this.f_21342_ = new MoveControl(this);
      this.f_21344_ = m_6037_(level);
      if (level != null && !level.f_46443_) m_8099_();
   }

   public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_); }
   protected void m_8099_() {}
   protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }
   public PathNavigation m_21573_() { return this.f_21344_; }
   @Nullable public LivingEntity m_5448_() { return this.target; }
   public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
   /**
    * Never ticks the move control, which the game runs after navigation each server tick.
    */
   @Override
   protected void m_6140_() {
      if (this.noAi) return;
      this.f_21346_.m_25373_();
      this.f_21345_.m_25373_();
      this.f_21344_.m_7638_();
   }
   /**
    * Snaps straight to face the target, ignoring both turn limits that the game applies per call.
    */
   public void m_21391_(Entity target, float maxYRot, float maxXRot) {
      double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
      double dy = target.m_20188_() - m_20188_();
      m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
      m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
   }
   @Nullable
   public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) { return data; }
   @Nullable protected SoundEvent m_7515_() { return null; }
   @Override public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS; }
   protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
   public boolean m_6785_(double distance) { return true; }
   public boolean m_6573_(Player player) { return true; }
   public void m_21530_() {}
   public void m_21557_(boolean noAi) { this.noAi = noAi; }
   /**
    * Deals only base attack damage; the game adds enchantment bonuses, knockback and fire aspect.
    */
   @Override
   public boolean m_7327_(Entity target) {
      float damage = (float) m_21133_(Attributes.f_22281_);
      boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
      if (hurt) m_21335_(target);
      return hurt;
   }
}
