/*
 * Queues follow-up hits and delivers them on later server ticks. schedule adds one pending entry
 * per hit, spaced TICKS_BETWEEN_HITS apart. At the END phase of each server tick every entry
 * counts down, and damage is dealt for those that reach zero. While a queued hit is applied, the
 * static dealingExtraHit flag is raised so that isExtraHit can tell it apart from an ordinary hit.
 * The queue is static and shared by every holder.
 */
package net.lanbetec.infusion.abilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   modid = "infusion"
)
public class ExtraHitScheduler {
   private static final int TICKS_BETWEEN_HITS = 4;
   private static final List<ExtraHitScheduler.PendingHit> PENDING = new ArrayList<>();
   /**
    * True only during the damage and swing calls of a queued hit; the finally block clears it even
    * if damage throws.
    */
   private static boolean dealingExtraHit = false;

   public static boolean isExtraHit() {
      return dealingExtraHit;
   }

   /**
    * With hits = 3 the entries wait 4, 8 and 12 ticks, so one hit lands every 4 ticks; hits of 0
    * or less adds nothing.
    */
   public static void schedule(LivingEntity holder, LivingEntity target, float damage, int hits) {
      for (int i = 1; i <= hits; i++) {
         PENDING.add(new ExtraHitScheduler.PendingHit(holder, target, damage, i * TICKS_BETWEEN_HITS));
      }
   }

   @SubscribeEvent
   public static void onServerTick(TickEvent.ServerTickEvent event) {
      // ServerTickEvent fires in both phases, so without the phase check each entry would count
      // down twice per tick.
      if (event.phase == TickEvent.Phase.END && !PENDING.isEmpty()) {
         List<ExtraHitScheduler.PendingHit> due = new ArrayList<>();
         // Due entries are moved out through the iterator first, so the damage applied afterwards
         // cannot disturb this loop, even if it adds new entries to PENDING.
         Iterator<ExtraHitScheduler.PendingHit> iterator = PENDING.iterator();

         while (iterator.hasNext()) {
            ExtraHitScheduler.PendingHit hit = iterator.next();
            if (--hit.ticksLeft <= 0) {
               iterator.remove();
               due.add(hit);
            }
         }

         for (ExtraHitScheduler.PendingHit hit : due) {
            // Entries whose holder or target fails m_6084_, or whose two m_9236_ values differ,
            // are dropped without dealing damage.
            if (hit.holder.m_6084_() && hit.target.m_6084_() && hit.holder.m_9236_() == hit.target.m_9236_()) {
               DamageSource source = hit.holder instanceof Player player
                  ? hit.holder.m_269291_().m_269075_(player)
                  : hit.holder.m_269291_().m_269333_(hit.holder);
               dealingExtraHit = true;

               try {
                  hit.target.f_19802_ = 0;
                  hit.target.m_6469_(source, hit.damage);
                  hit.holder.m_21011_(InteractionHand.MAIN_HAND, true);
               } finally {
                  dealingExtraHit = false;
               }
            }
         }
      }
   }

   private static class PendingHit {
      private final LivingEntity holder;
      private final LivingEntity target;
      private final float damage;
      private int ticksLeft;

      private PendingHit(LivingEntity holder, LivingEntity target, float damage, int ticksLeft) {
         this.holder = holder;
         this.target = target;
         this.damage = damage;
         this.ticksLeft = ticksLeft;
      }
   }
}
