/*
 * Tests how weapons infused with a fruit stay tied to the one-fruit-per-world records. Each test
 * first calls start, which sets SIMPLE one-fruit logic and a chunk-unloading mode. Weapons are
 * made with InfusionRules.infuseStack, and the tests expect a record in InfusedFruitsData for each
 * one. The tests then remove, break, unload, copy or strip those weapons. They check whether the
 * record survives, whether copies lose their infusion, and whether OneFruitWorldData ends with the
 * fruit LOST or IN_USE. ServerConfig is set through static setters; start resets both settings, so
 * a later change in a test only affects the steps after it.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import net.lanbetec.infusion.infusion.InfusedFruitsData;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry.Status;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.config.ServerConfig.ChunkUnloadingLogic;
import xyz.pixelatedw.mineminenomi.config.ServerConfig.OneFruitPerWorldLogic;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;

/** Job 7: one fruit per world - claims validated, fruits released when their weapon is lost, Mine Mine no Mi's losses overridden. */
class OneFruitTest {

    /**
     * Short aliases for the two Zoan ids most tests use.
     */
    private static final ResourceLocation GIRAFFE = ZoanInfusions.GIRAFFE, BISON = ZoanInfusions.BISON;

    @Test
    void destroyedWeaponReleasesItsFruitWhileMineMineLossesAreOverridden() {
        MinecraftServer server = start(ChunkUnloadingLogic.INSTANT);
        ServerPlayer player = TestHost.player(server, "Steve");
        // The weapon sits in inventory slot 0, so the player still carries it when the first loss
        // is reported.
        player.m_150109_().m_6836_(0, weapon(server, GIRAFFE, player));

        // A loss reported with a player, for a reason other than inactivity, is overridden while
        // that player carries the weapon: the entry stays IN_USE with the same owner.
        OneFruitWorldData.get().lostOneFruit(GIRAFFE, player, "Dropped in the void");
        assertEquals(Status.IN_USE, entry(GIRAFFE).getStatus());
        assertEquals(player.m_20148_(), entry(GIRAFFE).getOwner().orElse(null));
        // A loss reported with no player for inactivity is not overridden: the record is removed
        // and the entry becomes LOST.
        OneFruitWorldData.get().lostOneFruit(GIRAFFE, null, "Inactivity of the owner");
        assertNull(InfusedFruitsData.get().get(GIRAFFE), "inactivity ends the record");
        assertEquals(Status.LOST, entry(GIRAFFE).getStatus());

        ItemEntity dropped = TestHost.drop(server.m_129783_(), weapon(server, BISON, player), 5, 0, 5);
        // m_146870_ takes the entity away without killing it, as a pickup would, and the record
        // must remain.
        dropped.m_146870_();
        assertNotNull(InfusedFruitsData.get().get(BISON), "a discarded (picked up) weapon keeps its fruit");
        // The same stack is dropped again and this time killed with m_6074_, which releases the
        // fruit.
        dropped = TestHost.drop(server.m_129783_(), dropped.m_32055_(), 5, 0, 5);
        dropped.m_6074_();
        assertNull(InfusedFruitsData.get().get(BISON));
        assertEquals(Status.LOST, entry(BISON).getStatus());
    }

    @Test
    void breakingTheWeaponReleasesTheFruit() {
        MinecraftServer server = start(ChunkUnloadingLogic.INSTANT);
        ServerPlayer player = TestHost.player(server, "Steve");
        ItemStack held = weapon(server, GIRAFFE, player);
        // Posting PlayerDestroyItemEvent for the held stack is enough to clear the record and mark
        // the fruit LOST.
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, held, InteractionHand.MAIN_HAND));
        assertNull(InfusedFruitsData.get().get(GIRAFFE));
        assertEquals(Status.LOST, entry(GIRAFFE).getStatus());
    }

    @Test
    void unloadedWeaponsReleaseAtOnceOrAfterTheRealisticDeadline() {
        MinecraftServer server = start(ChunkUnloadingLogic.REALISTIC);
        InfusedFruitsData data = InfusedFruitsData.get();
        // Under REALISTIC logic an unloaded weapon's fruit only expires 300000 ms, five minutes,
        // after the unload.
        ItemEntity entity = TestHost.drop(server.m_129783_(), weapon(server, GIRAFFE, null), 0, 0, 0);
        // The times taken before and after the unload call bracket the deadline between before +
        // 300000 and after + 300000. One millisecond short of the earliest possible deadline
        // nothing has expired, and at the latest one the fruit has.
        long before = System.currentTimeMillis();
        entity.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        long after = System.currentTimeMillis();
        assertTrue(data.getExpiredUnloads(before + 299_999).isEmpty());
        assertEquals(List.of(GIRAFFE), data.getExpiredUnloads(after + 300_000));
        // 100 server ticks are far below five minutes of real time, so the record stays.
        TestHost.tick(server, 100);
        assertNotNull(data.get(GIRAFFE), "kept within the five minutes");

        entity = TestHost.drop(server.m_129783_(), entity.m_32055_(), 0, 0, 0);
        // Dropping the stack again, as a reload would, clears its pending deadline; nothing
        // expires even at Long.MAX_VALUE.
        assertTrue(data.getExpiredUnloads(Long.MAX_VALUE).isEmpty(), "a reloaded weapon cancels its deadline");
        entity.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        data.setUnloadTime(GIRAFFE, System.currentTimeMillis());
        TestHost.tick(server, 100);
        // The server's ticking releases the record and marks the fruit LOST.
        assertNull(data.get(GIRAFFE), "released once the deadline has passed");
        assertEquals(Status.LOST, entry(GIRAFFE).getStatus());

        // Switching to INSTANT mid-test makes the next unload release its fruit within the same
        // call.
        ServerConfig.setChunkUnloadingLogic(ChunkUnloadingLogic.INSTANT);
        TestHost.drop(server.m_129783_(), weapon(server, BISON, null), 0, 0, 0).m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        assertNull(data.get(BISON), "released at once under instant logic");

        ItemEntity last = TestHost.drop(server.m_129783_(), weapon(server, ZoanInfusions.ZOU, null), 0, 0, 0);
        // m_7570_(false) is called before the unload; as the message says, a server in this state
        // keeps ZOU's record.
        server.m_7570_(false);
        last.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        assertNotNull(data.get(ZoanInfusions.ZOU), "a server shutting down keeps its fruits");
    }

    @Test
    void claimsWhoseRecordBelongsToAnotherWeaponAreVoidedAtLoginEveryTwentyTicksAndOnTheGround() {
        MinecraftServer server = start(ChunkUnloadingLogic.INSTANT);
        // The original weapon holds the record's id. copy gives each duplicate a new random id, so
        // only the duplicates fail the check.
        ItemStack original = weapon(server, GIRAFFE, null);
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "Zoro");
        player.m_150109_().m_6836_(0, copy(original));
        player.m_150109_().m_6836_(1, original);
        // Joining the player list runs the login check. It strips slot 0, leaves the original in
        // slot 1 and sends INFUSION_LOST.
        server.m_6846_().placeNewPlayer(player);
        assertFalse(InfusionData.isInfused(player.m_150109_().m_8020_(0)), "checked at login");
        assertTrue(InfusionData.isInfused(original));
        assertTrue(player.getReceivedMessages().contains(InfusionI18n.INFUSION_LOST));

        player.m_150109_().m_6836_(2, copy(original));
        // A copy added after login is caught by the check that runs every 20 ticks.
        TestHost.tick(server, 20);
        assertFalse(InfusionData.isInfused(player.m_150109_().m_8020_(2)), "checked every 20 ticks");

        // A copy dropped into the world is stripped as soon as its entity appears, leaving the
        // original and the IN_USE entry alone.
        ItemEntity onGround = TestHost.drop(server.m_129783_(), copy(original), 3, 0, 3);
        assertFalse(InfusionData.isInfused(onGround.m_32055_()), "checked when the item appears");
        assertTrue(InfusionData.isInfused(original));
        assertEquals(Status.IN_USE, entry(GIRAFFE).getStatus());
    }

    @Test
    void idLessWeaponsAreAdoptedOnlyWhileTheirFruitIsTracked() {
        MinecraftServer server = start(ChunkUnloadingLogic.INSTANT);
        UUID owner = UUID.randomUUID();
        // The fruit is marked IN_USE for owner directly in OneFruitWorldData, with no infusion
        // record, so an id-less weapon can claim it.
        OneFruitWorldData.get().updateOneFruit(GIRAFFE, owner, Status.IN_USE, null, null, "Eaten", true);
        // The first id-less copy on the ground gets a new id and a record pairing that id with the
        // tracked owner.
        ItemEntity adopted = TestHost.drop(server.m_129783_(), idLess(GIRAFFE), 0, 0, 0);
        UUID id = InfusionData.getId(adopted.m_32055_());
        assertNotNull(id);
        assertEquals(new InfusedFruitsData.Entry(id, owner), InfusedFruitsData.get().get(GIRAFFE));
        // A second id-less copy finds the record already taken and is stripped.
        assertFalse(InfusionData.isInfused(TestHost.drop(server.m_129783_(), idLess(GIRAFFE), 0, 0, 0).m_32055_()),
                "a second id-less copy meets the adopted record");

        // A fruit marked LOST is not tracked, so an id-less weapon for it is stripped too.
        OneFruitWorldData.get().lostOneFruit(BISON, null, "Despawned");
        assertFalse(InfusionData.isInfused(TestHost.drop(server.m_129783_(), idLess(BISON), 0, 0, 0).m_32055_()), "lost fruit");
        // This ZOU stack carries an id that no record holds, so it is stripped.
        assertFalse(InfusionData.isInfused(TestHost.drop(server.m_129783_(), TestHost.infused(ZoanInfusions.ZOU), 0, 0, 0).m_32055_()),
                "an id without a record");

        // With one-fruit logic NONE the same kind of stack keeps its infusion.
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.NONE);
        assertTrue(InfusionData.isInfused(TestHost.drop(server.m_129783_(), TestHost.infused(ZoanInfusions.ZOU), 0, 0, 0).m_32055_()),
                "no checks without one fruit per world");
    }

    /**
     * Both settings are global, so every test calls this first.
     */
    private static MinecraftServer start(ChunkUnloadingLogic unloading) {
        MinecraftServer server = TestHost.server();
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.SIMPLE);
        ServerConfig.setChunkUnloadingLogic(unloading);
        return server;
    }

    private static ItemStack weapon(MinecraftServer server, ResourceLocation fruit, ServerPlayer owner) {
        ItemStack stack = TestHost.stack("mineminenomi:yoru");
        // Infused at BlockPos.f_121853_; a null owner is passed on as a null UUID.
        InfusionRules.infuseStack(server.m_129783_(), stack, fruit, owner == null ? null : owner.m_20148_(), BlockPos.f_121853_);
        return stack;
    }

    private static ItemStack copy(ItemStack weapon) {
        // The copy keeps the infusion tag but gets a random id, so it no longer matches its
        // fruit's record.
        ItemStack copy = weapon.m_41777_();
        InfusionData.setId(copy, UUID.randomUUID());
        return copy;
    }

    private static ItemStack idLess(ResourceLocation fruit) {
        ItemStack stack = TestHost.infused(fruit);
        // Only the id key is removed from the infusion compound; the fruit stays.
        stack.m_41783_().m_128469_(InfusionData.TAG).m_128473_("id");
        return stack;
    }

    private static OneFruitEntry entry(ResourceLocation fruit) {
        return OneFruitWorldData.get().getOneFruitEntry(fruit);
    }
}
