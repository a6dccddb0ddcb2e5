/*
 * Registers /infusionremove for sources at permission level 2 or higher, with optional targets
 * defaulting to the source's own player. For each held infused weapon, it clears the fruit from
 * the stack and passes the freed fruit to InfusionRules with a reason string. The command result
 * counts the weapons changed.
 */
package net.lanbetec.infusion.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.List;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Removes the infused fruit from the weapon each target holds in the main hand and releases that fruit.
 */
public class InfusionRemoveCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("infusionremove")
                .requires(source -> source.m_6761_(2))
                .executes(ctx -> removeFruit(ctx.getSource(), List.of(ctx.getSource().m_81375_())))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .executes(ctx -> removeFruit(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets")))));
    }

    private static int removeFruit(CommandSourceStack source, Collection<ServerPlayer> targets) {
        int changed = 0;
        for (ServerPlayer player : targets) {
            ItemStack stack = player.m_21205_();
            // A null fruit means the held stack is not infused. That player gets an error and is
            // skipped, so the loop continues with the others.
            var fruit = InfusionData.getFruit(stack);
            if (fruit == null) {
                source.m_81352_(Component.m_237110_(InfusionI18n.COMMAND_NOT_INFUSED, player.m_5446_()));
                continue;
            }
            // The fruit id was read before this call, so it is still available for the release
            // after the stack no longer holds it. The removal comes first, so the stack no longer
            // carries the fruit when it is released.
            InfusionData.removeFruit(stack);
            InfusionRules.releaseFruit(fruit, player, "Removed from an infused weapon by command");
            changed++;
            // This confirmation is sent only after both the removal and the release have run for
            // this player.
            source.m_288197_(() -> Component.m_237110_(InfusionI18n.COMMAND_FRUIT_REMOVED,
                    stack.m_41786_()), true);
        }
        return changed;
    }
}
