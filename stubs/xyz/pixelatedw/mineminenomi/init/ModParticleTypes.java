// Stand-in for Mine Mine no Mi's ModParticleTypes: the mod's particle types, registered in the particle type registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
   private static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", "particle_type"));
   public static final RegistryObject<ParticleType<SimpleParticleData>> MERA = StandInMod.entry(PARTICLE_TYPES, "mera", () -> new ParticleType<SimpleParticleData>(false) {});
}
