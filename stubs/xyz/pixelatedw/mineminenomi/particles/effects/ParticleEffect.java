// Stand-in for Mine Mine no Mi's ParticleEffect: a burst of particles shown around an entity; only the client draws it, so spawning does nothing here.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ParticleEffect<D extends ParticleEffect.Details> {
   public void spawn(Entity entity, Level level, double x, double y, double z, D details) {
   }

   public static class Details {
   }
}
