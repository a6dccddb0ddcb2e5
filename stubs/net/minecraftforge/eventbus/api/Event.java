// Stand-in for Forge's Event: base of every bus event, with its cancel state and its Result.
package net.minecraftforge.eventbus.api;

public class Event {
   /**
    * Unlike Forge's Result, this one has no DENY and no setResult.
    */
   public enum Result { DEFAULT, ALLOW }
   private boolean canceled;
   private Result result = Result.DEFAULT;

   public boolean isCancelable() {
      return getClass().isAnnotationPresent(Cancelable.class);
   }

   public boolean isCanceled() {
      return canceled;
   }

   public void setCanceled(boolean cancel) {
      if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event: " + getClass().getName());
      canceled = cancel;
   }

   public Result getResult() {
      return result;
   }
}
