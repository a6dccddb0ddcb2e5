// Stand-in for Blitz Utility's BlitzUtilityParticles: its particle effects, in Mine Mine no Mi's particle effect registry (drawn only on a client).
package net.lanbetec.blitzutility.init;

import net.lanbetec.blitzutility.StandInMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class BlitzUtilityParticles {
   public static final RegistryObject<ParticleEffect<?>> NIGHTMARE_RIFT = effect("nightmare_rift");
   public static final RegistryObject<ParticleEffect<?>> KAEN_DAIKO = effect("kaen_daiko");

   private static RegistryObject<ParticleEffect<?>> effect(String name) {
      return StandInMod.entry(RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "particle_effects")), name, () -> new ParticleEffect<>());
   }
}
