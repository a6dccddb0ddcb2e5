// Stand-in for Forge's FMLCommonSetupEvent: common setup (mod bus), after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
