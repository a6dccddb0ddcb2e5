// Stand-in for Mine Mine no Mi's AltModeComponent: an ability's current mode out of an enum, with change events that may refuse.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class AltModeComponent<M extends Enum<M>> extends AbilityComponent<IAbility> {
   @FunctionalInterface
   public interface IChangeModeEvent<M> { boolean onChange(LivingEntity entity, IAbility ability, M mode); }
   private M currentMode;
   private final List<IChangeModeEvent<M>> changeEvents = new ArrayList<>();

   public AltModeComponent(IAbility ability, Class<M> modeClass, M defaultMode) {
      super(ModAbilityComponents.ALT_MODE.get(), ability);
      this.currentMode = defaultMode;
   }

   public AltModeComponent<M> addChangeModeEvent(IChangeModeEvent<M> event) { this.changeEvents.add(event); return this; }
   public M getCurrentMode() { return this.currentMode; }
   public boolean isMode(M mode) { return this.currentMode == mode; }

   public boolean setMode(LivingEntity entity, M mode) {
      for (IChangeModeEvent<M> event : List.copyOf(this.changeEvents)) if (!event.onChange(entity, this.getAbility(), mode)) return false;
      this.currentMode = mode;
      return true;
   }
}
