// Stand-in for Mine Mine no Mi's ModAbilityComponents: the ability component keys, registered when this holder loads.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.components.*;

public class ModAbilityComponents {
   public static final RegistryObject<AbilityComponentKey<ContinuousComponent>> CONTINUOUS = register("continuous");
   public static final RegistryObject<AbilityComponentKey<CooldownComponent>> COOLDOWN = register("cooldown");
   public static final RegistryObject<AbilityComponentKey<HitTrackerComponent>> HIT_TRACKER = register("hit_tracker");
   public static final RegistryObject<AbilityComponentKey<ProjectileComponent>> PROJECTILE = register("projectile");
   public static final RegistryObject<AbilityComponentKey<DealDamageComponent>> DEAL_DAMAGE = register("deal_damage");
   public static final RegistryObject<AbilityComponentKey<DamageTakenComponent>> DAMAGE_TAKEN = register("damage_taken");
   public static final RegistryObject<AbilityComponentKey<ExplosionComponent>> EXPLOSION = register("explosion");
   public static final RegistryObject<AbilityComponentKey<RangeComponent>> RANGE = register("range");
   public static final RegistryObject<AbilityComponentKey<AltModeComponent<?>>> ALT_MODE = register("alt_mode");

   private static <C extends AbilityComponent<?>> RegistryObject<AbilityComponentKey<C>> register(String name) {
      ResourceLocation id = new ResourceLocation("mineminenomi", name);
      if (!ModRegistries.ABILITY_COMPONENTS.containsKey(id)) ModRegistries.ABILITY_COMPONENTS.register(id, new AbilityComponentKey<C>(id));
      return RegistryObject.create(id, ModRegistries.ABILITY_COMPONENTS);
   }
}
