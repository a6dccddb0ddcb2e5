// Stand-in for Forge's GatherDataEvent (mod bus): posted only by data generation runs.
package net.minecraftforge.data.event;

import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
}
