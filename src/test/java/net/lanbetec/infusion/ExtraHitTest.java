/*
 * Checks the delayed follow-up hits of ExtraHitScheduler by recording each hurt event the holder
 * deals to the target, with the server tick it landed on and its amount. One test reaches the
 * scheduler through a random Cerberus Heavy Point roll and retries until a roll fires. The other
 * schedules hits directly and kills the holder between them. Both use TestHost to build the server
 * and players and to advance ticks.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.infusion.abilities.ExtraHitScheduler;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.CerberusHeavyPointWeaponAbility;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/** Job 15: extra hits (ExtraHitScheduler). */
class ExtraHitTest {

    /** Job 15: a Cerberus Heavy Point roll lands 2 follow-up hits of the same damage, 4 and 8 ticks later, and they chain no further. */
    @Test
    void followUpHitsLandEveryFourTicks() {
        MinecraftServer server = TestHost.server();
        ServerPlayer holder = TestHost.player(server, "Holder");
        ServerPlayer target = TestHost.target(server, "Target");
        // The listener is added before any attack, so the first recorded entry is the direct hit
        // itself; each entry is {tick, amount}.
        List<int[]> hits = record(server, holder, target);
        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.CERBERUS));
        IAbility ability = CerberusHeavyPointWeaponAbility.INSTANCE.get().createAbility();
        AbilityCapability.get(holder).orElseThrow().setEquippedAbility(0, ability);
        // Using the ability once, before any attack, is what arms the roll for the later attacks;
        // one tick lets it take effect.
        ability.use(holder);
        TestHost.tick(server, 1);

        int start = 0;
        // A roll fires on about 1 in 5 attacks, so up to 100 attacks are made, and the loop stops
        // once an attack yields at least two recorded hits.
        for (int i = 0; i < 100 && hits.size() < 2; i++) {
            // Hits from an attack whose roll failed are cleared, so only the last attack's hits
            // are compared.
            hits.clear();
            target.f_19802_ = 0;
            // start is the tick of the direct hit; with follow-ups 4 ticks apart, an attack at
            // tick 100 must record 100, 104 and 108.
            start = server.m_129921_();
            holder.m_5706_(target);
            // 16 ticks covers the follow-ups at +4 and +8 and leaves room to show that no third
            // hit chains from them.
            TestHost.tick(server, 16);
        }
        assertEquals(List.of(start, start + 4, start + 8), hits.stream().map(h -> h[0]).toList(), "1 in 5 rolls, 100 tries");
        // The first and last amounts must match, so the second follow-up carries the direct hit's
        // damage.
        assertEquals(hits.get(0)[1], hits.get(2)[1]);
    }

    /** Job 15: a hit whose holder died before it was due is dropped. */
    @Test
    void hitsOfADeadHolderAreDropped() {
        MinecraftServer server = TestHost.server();
        ServerPlayer holder = TestHost.player(server, "Holder");
        ServerPlayer target = TestHost.target(server, "Target");
        List<int[]> hits = record(server, holder, target);
        int start = server.m_129921_();
        // Hits of 3.0 damage are queued; the first is due 4 ticks on, which is the only tick
        // expected below.
        ExtraHitScheduler.schedule(holder, target, 3.0F, 3);
        TestHost.tick(server, 4);
        // The holder dies after the first hit has landed, so every later due hit finds a dead
        // holder.
        holder.m_21153_(0.0F);
        TestHost.tick(server, 12);
        assertEquals(List.of(start + 4), hits.stream().map(h -> h[0]).toList());
        // 997 only holds if exactly one 3.0 hit reached the target.
        assertEquals(997.0F, target.m_21223_());
    }

    /**
     * Keeps hurt events whose victim is target and whose source resolves to holder; the returned
     * list fills as events fire, and amounts are cut to int, so 3.0 is stored as 3.
     */
    private static List<int[]> record(MinecraftServer server, ServerPlayer holder, ServerPlayer target) {
        List<int[]> hits = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent e) -> {
            if (e.getEntity() == target && e.getSource().m_7639_() == holder) hits.add(new int[] {server.m_129921_(), (int) e.getAmount()});
        });
        return hits;
    }
}
