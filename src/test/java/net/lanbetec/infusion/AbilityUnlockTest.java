/*
 * Checks on a test server that carrying a Zoan-infused weapon unlocks that Zoan's weapon
 * abilities, that ability data is synced only when the unlocked set changes, and that using those
 * abilities depends on the weapon in hand or on the fruit's own summon. Each test gets a server
 * and player from TestHost and advances it with ticks so the unlock pass can run. The sync counts
 * read ModNetwork.SENT, which the first test clears before counting.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import net.lanbetec.infusion.abilities.bison.BisonSmashSummonAbility;
import net.lanbetec.infusion.abilities.bison.FiddleBanffWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeBiganWeaponAbility;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;

/** Job 5: abilities from the weapon - unlocked while an infused weapon is carried, used only with it in hand or by the summon. */
class AbilityUnlockTest {

    @Test
    void carryingAnInfusedWeaponUnlocksItsZoanAbilitiesAndSyncsOnChange() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server, "Steve");
        AbilityCore<?> bigan = GiraffeBiganWeaponAbility.INSTANCE.get();
        // Cleared so syncs() counts only packets sent from here on: 1 after the first unlock,
        // still 1 after a pass with no change, and 2 once the weapon is gone.
        ModNetwork.SENT.clear();

        player.m_150109_().m_6836_(0, TestHost.infused(ZoanInfusions.GIRAFFE));
        // Twenty ticks give the carried-weapon check time to run before the unlock is asserted.
        TestHost.tick(server, 20);
        assertTrue(AbilityCapability.hasUnlockedAbility(player, bigan));
        assertFalse(AbilityCapability.hasUnlockedAbility(player, FiddleBanffWeaponAbility.INSTANCE.get()), "other Zoans stay locked");
        assertEquals(1, syncs(player));

        TestHost.tick(server, 20);
        assertEquals(1, syncs(player), "no sync when nothing changed");

        // The slot index that held the weapon is given the empty stack constant, so the next pass
        // must relock the ability and send the second sync.
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        TestHost.tick(server, 20);
        assertFalse(AbilityCapability.hasUnlockedAbility(player, bigan));
        assertEquals(2, syncs(player));
    }

    @Test
    void weaponAbilitiesNeedTheWeaponInTheMainHandAndSummonAbilitiesTheSummon() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server, "Alex");
        player.m_150109_().m_6836_(1, TestHost.infused(ZoanInfusions.GIRAFFE));
        player.m_150109_().m_6836_(2, TestHost.infused(ZoanInfusions.BISON));
        TestHost.tick(server, 20);
        assertTrue(AbilityCapability.hasUnlockedAbility(player, GiraffeBiganWeaponAbility.INSTANCE.get()));
        assertFalse(AbilityCapability.hasUnlockedAbility(player, BisonSmashSummonAbility.INSTANCE.get()), "summon abilities never unlock for players");

        // No selected index has been set yet, so the weapon stored at index 1 is not in hand; the
        // use fails and the player gets the needs-weapon message.
        assertTrue(GiraffeBiganWeaponAbility.INSTANCE.get().createAbility().use(player).isFail());
        assertTrue(player.getReceivedMessages().contains(InfusionI18n.ABILITY_NEEDS_WEAPON));
        // Index 2 holds the bison weapon, which is infused but for another fruit, so the giraffe
        // ability still fails; only index 1 makes it succeed.
        player.m_150109_().f_35977_ = 2;
        assertTrue(GiraffeBiganWeaponAbility.INSTANCE.get().createAbility().use(player).isFail(), "another Zoan's weapon does not count");
        player.m_150109_().f_35977_ = 1;
        assertTrue(GiraffeBiganWeaponAbility.INSTANCE.get().createAbility().use(player).isSuccess());

        player.m_150109_().f_35977_ = 2;
        assertTrue(BisonSmashSummonAbility.INSTANCE.get().createAbility().use(player).isFail());
        assertTrue(player.getReceivedMessages().contains(InfusionI18n.ABILITY_SUMMON_ONLY));
        // A bison summon entity is created in the level from server.m_129783_(); used as the user
        // it succeeds, while the giraffe summon below fails the same ability.
        var bison = InfusionEntities.INFUSED_BISON.get().m_20615_(server.m_129783_());
        assertTrue(BisonSmashSummonAbility.INSTANCE.get().createAbility().use(bison).isSuccess());
        var giraffe = InfusionEntities.INFUSED_GIRAFFE.get().m_20615_(server.m_129783_());
        assertTrue(BisonSmashSummonAbility.INSTANCE.get().createAbility().use(giraffe).isFail(), "only that fruit's summon");
    }

    /**
     * Only sync packets addressed to this player are counted, so packets for other players in the
     * shared list do not change the totals.
     */
    private static long syncs(ServerPlayer player) {
        return ModNetwork.SENT.stream()
                .filter(s -> s.player() == player && s.packet() instanceof SSyncAbilityDataPacket).count();
    }
}
