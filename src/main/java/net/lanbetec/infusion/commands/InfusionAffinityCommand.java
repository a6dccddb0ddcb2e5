/*
 * Registers /infusionaffinity for sources at permission level 2 or higher. The affinity boolean is
 * required. Without targets, the command acts on the source's own player from m_81375_; with
 * targets, it acts on each selected player. The command's result is the number of held stacks that
 * were changed.
 */
package net.lanbetec.infusion.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.init.InfusionWeapons;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Sets the affinity flag on the supported weapon each target holds in the main hand.
 */
public class InfusionAffinityCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("infusionaffinity")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("affinity", BoolArgumentType.bool())
                        .executes(ctx -> setAffinity(ctx.getSource(), List.of(ctx.getSource().m_81375_()),
                                BoolArgumentType.getBool(ctx, "affinity")))
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes(ctx -> setAffinity(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"),
                                        BoolArgumentType.getBool(ctx, "affinity"))))));
    }

    /**
     * Each target is handled independently, and a failure for one target does not stop the loop.
     * The stack is taken from m_21205_. Any stack that InfusionWeapons rejects, including an empty
     * hand, gets an error naming the player and is skipped. Otherwise the flag is written onto
     * that same stack object, so the held item changes in place. With no supported stacks, the
     * result is 0.
     */
    private static int setAffinity(CommandSourceStack source, Collection<ServerPlayer> targets, boolean affinity)
            throws CommandSyntaxException {
        int changed = 0;
        for (ServerPlayer player : targets) {
            ItemStack stack = player.m_21205_();
            if (!InfusionWeapons.isSupported(stack)) {
                source.m_81352_(Component.m_237110_(InfusionI18n.COMMAND_NOT_SUPPORTED, player.m_5446_()));
                continue;
            }
            InfusionData.setAffinity(stack, affinity);
            changed++;
            // The success message is built lazily by the supplier and names the stack and the new
            // boolean value.
            source.m_288197_(() -> Component.m_237110_(InfusionI18n.COMMAND_AFFINITY_SET,
                    stack.m_41786_(), affinity), true);
        }
        return changed;
    }
}
