/*
 * Tests the Devil Forged item infusion ability for Nomi Nomi users. The first test checks three
 * things: the fruit item lists the ability; a periodic server check unlocks it only for players
 * whose devil fruit is Nomi; and using it turns an off-hand Zoan fruit into an infusion on the
 * main-hand weapon. That test advances the server through TestHost.tick and counts the sync
 * packets captured in ModNetwork.SENT. The second test feeds pairs of hand items that must all be
 * refused, leaving the fruit unused.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.nominomi.DevilForgedItemInfusionAbility;
import net.lanbetec.infusion.infusion.InfusedFruitsData;
import net.lanbetec.infusion.infusion.InfusionData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;

/** Job 41: Nomi Nomi users get Devil Forged: Item Infusion and forge held Zoan fruits into held weapons. */
class NomiNomiTest {

    /** Job 41: the ability joins the fruit at setup, unlocks for Nomi users every 100 ticks and forges 3 in 4 times. */
    @Test
    void nomiUserForgesAHeldZoanIntoAHeldWeapon() {
        MinecraftServer server = TestHost.server();
        AbilityCore<DevilForgedItemInfusionAbility> core = DevilForgedItemInfusionAbility.INSTANCE.get();
        // The ability must already be in the AkumaNoMiItem's list for the Nomi fruit stack before
        // any player exists.
        assertTrue(((AkumaNoMiItem) TestHost.stack(BlitzFruits.NOMI.toString()).m_41720_()).getAbilities().contains(core));

        ServerPlayer smith = TestHost.player(server, "smith");
        ServerPlayer other = TestHost.player(server, "other");
        // Only smith gets Nomi; other gets Cerberus and is the control that must not unlock the
        // ability.
        DevilFruitCapability.get(smith).orElseThrow().setDevilFruit(BlitzFruits.NOMI);
        DevilFruitCapability.get(other).orElseThrow().setDevilFruit(BlitzFruits.CERBERUS);
        IAbilityData data = AbilityCapability.get(smith).orElseThrow();
        // Clearing the captured packets first lets the count below attribute exactly one
        // SSyncAbilityDataPacket to these 100 ticks.
        ModNetwork.SENT.clear();
        // After 99 ticks the check has not run yet; the 100th tick runs it, so the unlock appears
        // only then.
        TestHost.tick(server, 99);
        assertFalse(data.hasUnlockedAbility(core), "checked every 100 ticks");
        TestHost.tick(server, 1);
        assertTrue(data.hasUnlockedAbility(core));
        assertFalse(AbilityCapability.hasUnlockedAbility(other, core));
        // Exactly one ability sync packet is sent over those 100 ticks.
        assertEquals(1, ModNetwork.SENT.stream().filter(s -> s.packet() instanceof SSyncAbilityDataPacket).count());

        int forged = 0;
        // 200 attempts at a 3 in 4 chance expect about 150 forges; the window of 121 to 179 leaves
        // room for chance.
        for (int i = 0; i < 200; i++) {
            ItemStack fruit = TestHost.stack(BlitzFruits.CERBERUS.toString());
            ItemStack weapon = TestHost.stack("mineminenomi:yoru");
            smith.m_21008_(InteractionHand.MAIN_HAND, weapon);
            smith.m_21008_(InteractionHand.OFF_HAND, fruit);
            // Each round creates a new ability and equips it in slot 0, so every attempt starts
            // from a fresh instance.
            IAbility forge = core.createAbility();
            data.setEquippedAbility(0, forge);
            // use reports success whether or not the forge takes, so the outcome is read from the
            // weapon.
            assertTrue(forge.use(smith).isSuccess());
            // On a forge, the fruit stack is emptied and the weapon's damage is reset to 0. The
            // world record for the fruit then carries the weapon's id, and the one-fruit entry is
            // IN_USE.
            if (InfusionData.isInfusedWith(weapon, BlitzFruits.CERBERUS)) {
                forged++;
                assertTrue(fruit.m_41619_());
                assertEquals(0, weapon.m_41773_());
                assertEquals(InfusionData.getId(weapon), InfusedFruitsData.get().get(BlitzFruits.CERBERUS).id());
                assertEquals(OneFruitEntry.Status.IN_USE, OneFruitWorldData.get().getOneFruitEntry(BlitzFruits.CERBERUS).getStatus());
            } else {
                // On a failed forge the fruit stays and the weapon's damage is set to half its
                // maximum, using integer division: a maximum of 1561 gives 780.
                assertEquals(1, fruit.m_41613_());
                assertEquals(weapon.m_41776_() / 2, weapon.m_41773_());
            }
        }
        assertTrue(forged > 120 && forged < 180, "3 in 4 forge, not " + forged + " in 200");
    }

    /** Job 41: without a supported Zoan fruit and a supported, uninfused item the forge is refused. */
    @Test
    void forgeNeedsAZoanFruitAndASupportedItem() {
        MinecraftServer server = TestHost.server();
        ServerPlayer smith = TestHost.player(server, "smith");
        IAbility forge = DevilForgedItemInfusionAbility.INSTANCE.get().createAbility();
        // Rows are main hand then off hand. In order they hold: a plain vanilla sword; a weapon
        // already infused with Nue; the Nomi fruit offered as the fruit; and a Cerberus fruit in
        // the main hand where a weapon should be.
        ItemStack[][] refused = {
                {TestHost.stack("minecraft:iron_sword"), TestHost.stack(BlitzFruits.CERBERUS.toString())},
                {TestHost.infused(BlitzFruits.NUE), TestHost.stack(BlitzFruits.CERBERUS.toString())},
                {TestHost.stack("mineminenomi:yoru"), TestHost.stack(BlitzFruits.NOMI.toString())},
                {TestHost.stack(BlitzFruits.CERBERUS.toString()), TestHost.stack(BlitzFruits.KIRIN.toString())}};
        for (ItemStack[] hands : refused) {
            smith.m_21008_(InteractionHand.MAIN_HAND, hands[0]);
            smith.m_21008_(InteractionHand.OFF_HAND, hands[1]);
            assertTrue(forge.use(smith).isFail());
            // A refused use must leave the off-hand item at count 1.
            assertEquals(1, hands[1].m_41613_());
        }
    }
}
