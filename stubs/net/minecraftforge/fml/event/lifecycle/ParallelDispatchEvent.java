// Stand-in for Forge's ParallelDispatchEvent: base of the setup events; work a mod enqueues runs at once, on the loading thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
   public CompletableFuture<Void> enqueueWork(Runnable work) {
      work.run();
      return CompletableFuture.completedFuture(null);
   }
}
