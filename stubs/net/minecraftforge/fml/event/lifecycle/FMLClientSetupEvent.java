// Stand-in for Forge's FMLClientSetupEvent: client setup (mod bus), only when running as the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
