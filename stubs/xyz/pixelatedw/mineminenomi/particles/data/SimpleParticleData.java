// Stand-in for Mine Mine no Mi's SimpleParticleData: particle options with life, size, animation speed and rotation.
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import org.joml.Vector3f;

public class SimpleParticleData implements ParticleOptions {
   private final ParticleType<SimpleParticleData> type;
   private int life = 10, animationSpeed = 1;
   private float size = 1.0F;
   private Vector3f rotation = new Vector3f();

   public SimpleParticleData(ParticleType<SimpleParticleData> type) { this.type = type; }
   public ParticleType<?> m_6012_() { return this.type; }
   public void setLife(int life) { this.life = life; }
   public void setSize(float size) { this.size = size; }
   public void setAnimationSpeed(int speed) { this.animationSpeed = speed; }
   public void setRotation(Vector3f rotation) { this.rotation = rotation; }
}
