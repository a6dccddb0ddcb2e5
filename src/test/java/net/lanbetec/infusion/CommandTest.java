/*
 * Runs the affinity and remove operator commands through the server's command dispatcher and
 * checks both the returned counts and the effects on held weapons and fruit records. The holding
 * helper puts a stack in a new player's main hand, and run sends command text from a given source,
 * returning the dispatcher's result count. Sources are the server console or a player at
 * permission level 2 or 1, and the tests read the successes and failures lists that each source
 * collects.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.lanbetec.infusion.infusion.InfusedFruitsData;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;

/** Job 11: the /infusionaffinity and /infusionremove operator commands. */
class CommandTest {

    /** Job 11: affinity is set on every target's held weapon; the fruit is removed from the sender's weapon and released. */
    @Test
    void commandsSetAffinityAndRemoveFruits() {
        MinecraftServer server = TestHost.server();
        ServerPlayer steve = holding(server, "Steve", TestHost.stack("mineminenomi:yoru"));
        ServerPlayer alex = holding(server, "Alex", TestHost.stack("mineminenomi:yoru"));
        CommandSourceStack console = server.m_129893_();

        // The @a selector matches both players, and the count of 2 is one per weapon updated.
        assertEquals(2, run(server, console, "/infusionaffinity true @a"));
        assertTrue(InfusionData.hasAffinity(steve.m_21205_()) && InfusionData.hasAffinity(alex.m_21205_()));
        // The leading slash is optional: this command without it still succeeds for the single
        // named target.
        assertEquals(1, run(server, console, "infusionaffinity false Alex"));
        assertFalse(InfusionData.hasAffinity(alex.m_21205_()));
        // Setting affinity to false still marks the weapon as rolled, so it won't roll again
        // later.
        assertTrue(InfusionData.isRolled(alex.m_21205_()));

        ItemStack weapon = steve.m_21205_();
        // Steve's weapon is infused directly, with Steve's UUID as owner and the origin as
        // position, so the remove command has something to take out.
        InfusionRules.infuseStack(server.m_129783_(), weapon, ZoanInfusions.GIRAFFE, steve.m_20148_(), BlockPos.f_121853_);
        CommandSourceStack op = new CommandSourceStack(server, steve, 2);
        // With no target named, the remove command acts on the sender's own held weapon.
        assertEquals(1, run(server, op, "/infusionremove"));
        assertFalse(InfusionData.isInfused(weapon));
        // Removal releases the fruit on both records: the infused-fruit map entry is gone and the
        // one-fruit world entry is LOST.
        assertNull(InfusedFruitsData.get().get(ZoanInfusions.GIRAFFE));
        assertEquals(OneFruitEntry.Status.LOST, OneFruitWorldData.get().getOneFruitEntry(ZoanInfusions.GIRAFFE).getStatus());
        assertEquals(1, op.successes.size());
    }

    /** Job 11: non-operators are refused; targets holding nothing fitting are reported and skipped. */
    @Test
    void nonOperatorsAndTargetsHoldingNothingFitting() {
        MinecraftServer server = TestHost.server();
        ServerPlayer steve = holding(server, "Steve", TestHost.infused(ZoanInfusions.GIRAFFE));
        holding(server, "Alex", TestHost.stack("minecraft:diamond"));
        // A level 1 source is refused by both commands; each adds one failure and returns 0, and
        // Steve's weapon keeps its affinity and infusion.
        CommandSourceStack member = new CommandSourceStack(server, steve, 1);
        assertEquals(0, run(server, member, "infusionaffinity false"));
        assertEquals(0, run(server, member, "infusionremove"));
        assertEquals(2, member.failures.size());
        assertTrue(InfusionData.hasAffinity(steve.m_21205_()) && InfusionData.isInfused(steve.m_21205_()));

        CommandSourceStack console = server.m_129893_();
        // A diamond is not a weapon that can be infused, so setting affinity for Alex fails with
        // the first message asserted below.
        assertEquals(0, run(server, console, "infusionaffinity true Alex"));
        assertEquals(0, run(server, console, "infusionremove Alex"));
        // The @a selector counts 1 for Steve's infused weapon, while Alex adds a third failure,
        // giving the failure order checked next.
        assertEquals(1, run(server, console, "infusionremove @a"));
        assertEquals(List.of("Alex is not holding a weapon that can be infused", "Alex is not holding an infused weapon",
                "Alex is not holding an infused weapon"), console.failures.stream().map(c -> c.getString()).toList());
        assertEquals(1, console.successes.size());
        // The console has no player entity, so removal with no target has no sender weapon to act
        // on and returns 0.
        assertEquals(0, run(server, console, "infusionremove"), "the console is no player");
    }

    private static ServerPlayer holding(MinecraftServer server, String name, ItemStack stack) {
        ServerPlayer player = TestHost.player(server, name);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private static int run(MinecraftServer server, CommandSourceStack source, String command) {
        return server.m_129892_().m_230957_(source, command);
    }
}
