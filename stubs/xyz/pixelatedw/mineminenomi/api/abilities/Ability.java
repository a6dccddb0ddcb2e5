// Stand-in for Mine Mine no Mi's Ability: keeps components, can-use and continue-use checks and use events, and runs them.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class Ability implements IAbility {
   private final AbilityCore<?> core;
   private final Map<AbilityComponentKey<?>, AbilityComponent<?>> components = new LinkedHashMap<>();
   private final List<ICheck> canUseChecks = new ArrayList<>();
   private final List<ICheck> continueUseChecks = new ArrayList<>();
   private final List<IEvent> useEvents = new ArrayList<>();
   protected final CooldownComponent cooldownComponent;
   @Nullable private Component displayName;

   public Ability(AbilityCore<?> core) {
      this.core = core;
      this.cooldownComponent = new CooldownComponent(this);
      this.addComponents(this.cooldownComponent);
   }

   public AbilityCore<?> getCore() { return this.core; }

   public void addComponents(AbilityComponent<?>... comps) {
      for (AbilityComponent<?> comp : comps) this.components.put(comp.getKey(), comp);
   }

   @SuppressWarnings("unchecked")
   public <C extends AbilityComponent<?>> Optional<C> getComponent(AbilityComponentKey<C> key) {
      return Optional.ofNullable((C) this.components.get(key));
   }

   public void addCanUseCheck(ICheck check) { this.canUseChecks.add(check); }
   public void addContinueUseCheck(ICheck check) { this.continueUseChecks.add(check); }
   public void clearUseChecks() { this.canUseChecks.clear(); }
   public void clearContinueChecks() { this.continueUseChecks.clear(); }
   public void addUseEvent(IEvent event) { this.useEvents.add(event); }

   public Result canUse(LivingEntity entity) {
      if (this.cooldownComponent.isOnCooldown()) return Result.fail(Component.m_237110_("ability.message.on_cooldown", new Object[] { this.getDisplayName() }));
      return runChecks(this.canUseChecks, entity);
   }

   public Result canContinueUse(LivingEntity entity) { return runChecks(this.continueUseChecks, entity); }

   private Result runChecks(List<ICheck> checks, LivingEntity entity) {
      for (ICheck check : List.copyOf(checks)) {
         Result result = check.check(entity, this);
         if (result != null && result.isFail()) return result;
      }
      return Result.success();
   }

   public Result use(LivingEntity entity) {
      Result result = this.canUse(entity);
      if (result.isFail()) {
         if (entity instanceof Player player && result.getMessage() != null) player.m_5661_(result.getMessage(), true);
         return result;
      }
      for (IEvent event : List.copyOf(this.useEvents)) event.run(entity, this);
      return result;
   }

   public void tick(LivingEntity entity) {
      boolean running = false;
      for (AbilityComponent<?> comp : this.components.values()) running |= comp.isRunning();
      if (running && this.canContinueUse(entity).isFail()) {
         for (AbilityComponent<?> comp : List.copyOf(this.components.values())) if (comp.isRunning()) comp.stop(entity);
      }
      for (AbilityComponent<?> comp : List.copyOf(this.components.values())) comp.tick(entity);
   }

   public boolean isContinuous() {
      for (AbilityComponent<?> comp : this.components.values()) if (comp instanceof ContinuousComponent cont && cont.isContinuous()) return true;
      return false;
   }

   public boolean isOnCooldown() { return this.cooldownComponent.isOnCooldown(); }
   public Component getDisplayName() { return this.displayName != null ? this.displayName : this.core.getLocalizedName(); }
   public void setDisplayName(Component name) { this.displayName = name; }
   /**
    * The icon is dropped here, so the ability never gets a display icon in this stub, unlike the
    * mod's Ability, which keeps the icon it is given.
    */
   public void setDisplayIcon(ResourceLocation icon) {}

   public void saveAdditional(CompoundTag nbt) {}
   public void loadAdditional(CompoundTag nbt) {}
}
