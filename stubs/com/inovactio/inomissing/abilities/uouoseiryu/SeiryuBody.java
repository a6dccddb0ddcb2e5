// Stand-in for Missing no Mi's SeiryuBody: the trail a dragon's long body follows, recorded from its nape each tick; it seats multipart boxes along that trail.
package com.inovactio.inomissing.abilities.uouoseiryu;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
public class SeiryuBody {
   public static final float[] TAIL_BOXES_AT = {1.0F, 2.0F, 3.0F, 4.0F};
   public static final float[] TAIL_BOXES_SIZE = {1.0F, 0.8F, 0.6F, 0.4F};
   private static final double LENGTH = 32.0D;
   private static final Map<Entity, SeiryuBody> BODIES = new WeakHashMap<>();
   private final List<Vec3> trail = new ArrayList<>();
   private final Vec3 back;
   private SeiryuBody(LivingEntity entity) { this.back = Vec3.m_82498_(0.0F, entity.f_20883_ + 180.0F); }
   public static synchronized SeiryuBody of(LivingEntity entity) { return BODIES.get(entity); }
   public static synchronized void forget(LivingEntity entity) { BODIES.remove(entity); }
   public static Vec3 nape(LivingEntity entity) { return entity.m_20182_().m_82520_(0.0D, entity.m_20206_() * 0.75D, 0.0D); }
   @SubscribeEvent
   public static void onLivingTick(LivingEvent.LivingTickEvent event) {
      LivingEntity entity = event.getEntity();
      if (entity.m_9236_().f_46443_ || !SeiryuHelper.isDragon(entity)) return;
      SeiryuBody body;
      synchronized (SeiryuBody.class) { body = BODIES.computeIfAbsent(entity, e -> new SeiryuBody(entity)); }
      body.follow(nape(entity));
      if (entity.isMultipartEntity() && entity.getParts() != null) body.seat(entity.getParts());
   }
   private void follow(Vec3 head) {
      if (this.trail.isEmpty() || this.trail.get(0).m_82554_(head) > 0.01D) this.trail.add(0, head);
      double length = 0.0D;
      for (int i = 1; i < this.trail.size(); i++) {
         length += this.trail.get(i - 1).m_82554_(this.trail.get(i));
         if (length > LENGTH) { this.trail.subList(i + 1, this.trail.size()).clear(); break; }
      }
   }
   private void seat(PartEntity<?>[] parts) {
      for (int i = 0; i < parts.length; i++) {
         double along = i < 26 ? 0.75D + i : 25.75D + TAIL_BOXES_AT[Math.min(i - 26, TAIL_BOXES_AT.length - 1)] + 1.0D;
         Vec3 at = point(this.trail, along);
         parts[i].m_6034_(at.f_82479_, at.f_82480_ - parts[i].m_20206_() / 2.0D, at.f_82481_);
      }
   }
   // The trail is only recorded on the server, once a tick, so every partial tick reads the latest point.
   public Vec3 at(int segment, float partialTick) { return point(this.trail, 0.75D + segment); }
   private Vec3 point(List<Vec3> path, double along) {
      if (path.isEmpty()) return this.back.m_82490_(along);
      for (int i = 1; i < path.size(); i++) {
         Vec3 a = path.get(i - 1), b = path.get(i);
         double step = a.m_82554_(b);
         if (along <= step) return a.m_82549_(b.m_82546_(a).m_82490_(along / step));
         along -= step;
      }
      return path.get(path.size() - 1).m_82549_(this.back.m_82490_(along));
   }
}
