// Stand-in for Mine Mine no Mi's ICommandReceiver: a mob that takes orders (NPCCommand) from allowed senders.
package xyz.pixelatedw.mineminenomi.api.caps.command;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.enums.NPCCommand;

public interface ICommandReceiver {
   boolean canReceiveCommandFrom(LivingEntity commandSender);
   void setCurrentCommand(@Nullable LivingEntity commandSender, NPCCommand command);
   NPCCommand getCurrentCommand();
   @Nullable LivingEntity getLastCommandSender();
   long getLastCommandTime();
}
