// Stand-in for Forge's FMLLoadCompleteEvent: the last loading event (mod bus).
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
