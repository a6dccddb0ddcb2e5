// Stand-in for Forge's RegisterCapabilitiesEvent (mod bus): where mods declare their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
}
