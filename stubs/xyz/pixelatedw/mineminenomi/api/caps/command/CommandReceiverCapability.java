// Stand-in for Mine Mine no Mi's CommandReceiverCapability: the capability key a commandable mob answers with its ICommandReceiver.
package xyz.pixelatedw.mineminenomi.api.caps.command;

import net.minecraftforge.common.capabilities.Capability;

public class CommandReceiverCapability {
   public static final Capability<ICommandReceiver> INSTANCE = new Capability<>("mineminenomi:command_receiver");
}
