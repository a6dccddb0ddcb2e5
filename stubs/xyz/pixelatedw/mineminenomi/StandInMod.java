// Stand-in host entry for Mine Mine no Mi: registers its entries (components, attributes, effects, sounds, particles, fruits, weapons) and the listeners that tick abilities and run punch and damage-taken hooks.
package xyz.pixelatedw.mineminenomi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class StandInMod {
   private static final String[] HOLDERS = { "ModAbilityComponents", "ModAttributes", "ModEffects", "ModSounds", "ModParticleTypes", "ModParticleEffects", "ModWeapons", "ModFruits" };
   private static boolean loaded;

   // A holder's entry: registered directly into the registry as the holder loads (load() loads them all).
   public static synchronized <T, U extends T> RegistryObject<U> entry(IForgeRegistry<T> registry, String name, Supplier<U> factory) {
      // Entries go straight into the live registry while a holder class initialises, not through
      // Forge's deferred registration on the registry event. An id that is already present is
      // kept, and its factory is not called again.
      ResourceLocation id = new ResourceLocation("mineminenomi", name);
      if (!registry.containsKey(id)) registry.register(id, factory.get());
      return RegistryObject.create(id, registry);
   }

   public static synchronized void load() {
      if (loaded) return;
      try {
         for (String holder : HOLDERS) Class.forName("xyz.pixelatedw.mineminenomi.init." + holder, true, StandInMod.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
      loaded = true;
      MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, StandInMod::onLivingTick);
      MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingHurtEvent.class, StandInMod::onLivingHurt);
   }

   // Equipped and passive abilities tick with their owner, on the server.
   private static void onLivingTick(LivingEvent.LivingTickEvent event) {
      LivingEntity entity = event.getEntity();
      if (!entity.m_9236_().f_46443_) AbilityCapability.get(entity).ifPresent(data -> data.tick(entity));
   }

   // A direct melee hit runs the attacker's readied punch abilities (one non-parallel, any parallel); then the target's damage-taken components.
   private static void onLivingHurt(LivingHurtEvent event) {
      LivingEntity target = event.getEntity();
      DamageSource source = event.getSource();
      float amount = event.getAmount();
      if (source.m_7639_() instanceof LivingEntity attacker && source.m_7640_() == attacker && attacker != target) {
         IAbilityData data = AbilityCapability.get(attacker).orElse(null);
         boolean single = false;
         if (data != null) for (IAbility ability : data.getEquippedAbilities()) {
            if (!(ability instanceof PunchAbility punch) || !punch.isContinuous() || (!punch.isParallel() && single)) continue;
            float result = punch.onHit(attacker, target, source, amount);
            if (result < 0.0F) { event.setCanceled(true); return; }
            amount = result;
            if (!punch.isParallel()) single = true;
         }
      }
      IAbilityData targetData = AbilityCapability.get(target).orElse(null);
      if (targetData != null) {
         List<IAbility> abilities = new ArrayList<>(targetData.getEquippedAbilities());
         abilities.addAll(targetData.getPassiveAbilities());
         for (IAbility ability : abilities) {
            DamageTakenComponent comp = ability.getComponent(ModAbilityComponents.DAMAGE_TAKEN.get()).orElse(null);
            if (comp != null) amount = comp.checkDamageTaken(target, source, amount);
         }
      }
      event.setAmount(amount);
   }
}
