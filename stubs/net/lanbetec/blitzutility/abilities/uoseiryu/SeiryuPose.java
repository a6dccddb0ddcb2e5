// Stand-in for Blitz Utility's SeiryuPose: lays the Seiryu's body segments out in a gently waving line behind its head.
package net.lanbetec.blitzutility.abilities.uoseiryu;

import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class SeiryuPose {
   public static final int SEGMENTS = 25;
   public static final float[] HEIGHT = new float[SEGMENTS];
   public static final float[] LENGTH = new float[SEGMENTS];
   static {
      for (int i = 0; i < SEGMENTS; i++) {
         HEIGHT[i] = 10F - i * 0.3F;
         LENGTH[i] = 8F;
      }
   }
   private float age, pitch, wave;

   public void updateBlends(float age, boolean flying, boolean attacking, boolean coiled) {
      this.wave = coiled ? 0.4F : flying ? 0.15F : 0.08F;
   }

   public void compute(float age, float limbSwing, float headPitch, float yawOffset, float swing, float extra) {
      this.age = age;
      this.pitch = headPitch;
   }

   public Matrix4f root(float bodyYaw, float scale) {
      return new Matrix4f().rotateY((float) Math.toRadians(-bodyYaw)).scale(scale / 16F);
   }

   public Matrix4f[] segments(Matrix4f root) {
      Matrix4f[] out = new Matrix4f[SEGMENTS];
      Matrix4f m = new Matrix4f(root).rotateX((float) Math.toRadians(this.pitch));
      for (int i = 0; i < SEGMENTS; i++) {
         out[i] = new Matrix4f(m);
         m.translate(0, 0, -LENGTH[i]).rotateY((float) Math.sin(this.age * 0.1F + i * 0.5F) * this.wave);
      }
      return out;
   }

   public static Vec3 segmentCenter(Matrix4f segment, int index, float along) {
      Vector3f v = segment.transformPosition(new Vector3f(0, 0, -LENGTH[index] * along));
      return new Vec3(v.x, v.y, v.z);
   }
}
