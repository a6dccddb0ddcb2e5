// Stand-in for Mine Mine no Mi's SimpleParticleData: particle options (particles draw nothing, so their settings are not kept).
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import org.joml.Vector3f;

public class SimpleParticleData implements ParticleOptions {
   public SimpleParticleData(ParticleType<SimpleParticleData> type) {}
   public void setLife(int life) {}
   public void setSize(float size) {}
   public void setAnimationSpeed(int speed) {}
   public void setRotation(Vector3f rotation) {}
}
