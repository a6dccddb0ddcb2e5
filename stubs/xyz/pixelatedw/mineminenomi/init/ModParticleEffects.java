// Stand-in for Mine Mine no Mi's ModParticleEffects: the mod's particle effects, registered in its particle effect registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.particles.effects.BreakingBlocksParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModParticleEffects {
   private static final IForgeRegistry<ParticleEffect<?>> PARTICLE_EFFECTS = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "particle_effects"));
   public static final RegistryObject<ParticleEffect<?>> BLUE_FLAMES = effect("blue_flames");
   public static final RegistryObject<ParticleEffect<?>> CHIYUPOPO = effect("chiyupopo");
   public static final RegistryObject<ParticleEffect<?>> KOKUTEI_CROSS = effect("kokutei_cross");
   public static final RegistryObject<BreakingBlocksParticleEffect> BREAKING_BLOCKS = StandInMod.entry(PARTICLE_EFFECTS, "breaking_blocks", BreakingBlocksParticleEffect::new);

   private static RegistryObject<ParticleEffect<?>> effect(String name) {
      return StandInMod.entry(PARTICLE_EFFECTS, name, () -> new ParticleEffect<>());
   }
}
