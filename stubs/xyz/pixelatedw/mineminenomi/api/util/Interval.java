// Stand-in for Mine Mine no Mi's Interval: answers true once every N calls.
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
   private final int interval;
   private int tick;

   public Interval(int interval) { this.interval = interval; }

   public boolean canTick() {
      if (++this.tick >= this.interval) { this.tick = 0; return true; }
      return false;
   }

   public void restartIntervalToZero() { this.tick = 0; }
}
