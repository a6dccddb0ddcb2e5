// Stand-in for Mine Mine no Mi's CommandAbility: gives a commandable mob the goals that obey its current NPCCommand.
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.api.caps.command.ICommandReceiver;
import xyz.pixelatedw.mineminenomi.api.enums.NPCCommand;

public class CommandAbility {
   public static void addCommandGoals(Mob entity, ICommandReceiver receiver) {
      entity.f_21345_.m_25352_(0, new CommandGoal(entity, receiver));
   }

   // STAY holds the mob in place; FOLLOW walks it after whoever gave the order.
   private static class CommandGoal extends Goal {
      private final Mob entity;
      private final ICommandReceiver receiver;

      CommandGoal(Mob entity, ICommandReceiver receiver) {
         this.entity = entity;
         this.receiver = receiver;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
      }

      public boolean m_8036_() {
         NPCCommand command = this.receiver.getCurrentCommand();
         LivingEntity sender = this.receiver.getLastCommandSender();
         return command == NPCCommand.STAY || (command == NPCCommand.FOLLOW && sender != null && this.entity.m_20270_(sender) > 3.0F);
      }

      public void m_8037_() {
         LivingEntity sender = this.receiver.getLastCommandSender();
         if (this.receiver.getCurrentCommand() == NPCCommand.FOLLOW && sender != null) this.entity.m_21573_().m_5624_(sender, 1.0D);
         else this.entity.m_21573_().m_26573_();
      }

      public void m_8056_() { this.m_8037_(); }
   }
}
