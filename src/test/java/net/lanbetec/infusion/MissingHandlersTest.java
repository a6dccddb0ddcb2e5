/*
 * Tests two handlers of the inomissing compat. The tanuki shovel is probed by posting Forge
 * break-speed, harvest-check and right-click-block events and reading back their results. The
 * kitsune summon's disguise is read through ManeMemory and ManeLook. holding gives a fresh player
 * an infused weapon of one fruit and ticks so its abilities unlock, and equipAndUse equips a core
 * in slot 0 and asserts that using it succeeds.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import com.inovactio.inomissing.abilities.manemane.ManeLook;
import com.inovactio.inomissing.abilities.manemane.ManeMemory;

import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiHeavyPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/** Jobs 43 and 59: tanuki shovel digging (TanukiShovelHandler), kitsune disguise (KitsuneDisguiseHandler, ManeMemoryMixin). */
class MissingHandlersTest {

    /**
     * The 20 ticks let the weapon's abilities unlock before a test equips one.
     */
    private static ServerPlayer holding(MinecraftServer server, ResourceLocation fruit) {
        ServerPlayer player = TestHost.player(server, "Holder");
        player.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(fruit));
        TestHost.tick(server, 20);
        return player;
    }

    private static Ability equipAndUse(ServerPlayer player, AbilityCore<?> core) {
        Ability ability = (Ability) core.createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(0, ability);
        assertTrue(ability.use(player).isSuccess());
        return ability;
    }

    private static float speed(ServerPlayer player, BlockState state) {
        // The event starts at speed 1.0, so getting 1.0 back means no handler changed it.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, state, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    private static boolean harvests(ServerPlayer player, BlockState state) {
        // The check starts with canHarvest false, so true back means a handler granted the
        // harvest.
        PlayerEvent.HarvestCheck event = new PlayerEvent.HarvestCheck(player, state, false);
        MinecraftForge.EVENT_BUS.post(event);
        return event.canHarvest();
    }

    /** Job 43: an empowering tanuki Heavy Point digs, harvests and flattens paths like an iron shovel. */
    @Test
    void tanukiHeavyPointDigsLikeAnIronShovel() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = holding(server, MissingFruits.TANUKI);
        BlockState dirt = Blocks.f_50493_.m_49966_();
        BlockState stone = Blocks.f_50069_.m_49966_();
        assertEquals(1.0F, speed(player, dirt), "no digging before the point ability empowers");

        equipAndUse(player, TanukiHeavyPointWeaponAbility.INSTANCE.get());
        // 6.0 for dirt but 1.0 for stone: the speed applies only to blocks a shovel digs.
        assertEquals(6.0F, speed(player, dirt));
        assertEquals(1.0F, speed(player, stone));
        assertTrue(harvests(player, dirt));
        assertFalse(harvests(player, stone));

        // The block at 3, 63, 3 is expected to be grass in the test world, and the click should
        // flatten it into a path.
        BlockPos grass = new BlockPos(3, 63, 3);
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND,
                grass, new BlockHitResult(Vec3.m_82512_(grass), Direction.UP, grass, false));
        // true means the handler cancelled the click after turning the block.
        assertTrue(MinecraftForge.EVENT_BUS.post(click));
        assertEquals(Blocks.f_152481_, server.m_129783_().m_8055_(grass).m_60734_());

        player.m_150109_().f_35977_ = 1;
        // After this change the tanuki weapon no longer counts as held, so the speed falls back to
        // 1.0.
        assertEquals(1.0F, speed(player, dirt), "only while the tanuki weapon is held");
    }

    /** Job 59: the kitsune summon counts as a kitsune fruit user and takes the face of what it hurts, once. */
    @Test
    void kitsuneSummonTakesTheFaceOfItsFirstVictim() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer owner = holding(server, MissingFruits.KITSUNE);
        // Using Kyubi Walk Point is what spawns the kitsune summon searched for next.
        equipAndUse(owner, KyubiWalkPointWeaponAbility.INSTANCE.get());
        AbstractInfusedSummonEntity kitsune = null;
        // The last summon found in the level is kept; only one is expected.
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof AbstractInfusedSummonEntity summon) kitsune = summon;
        }
        assertTrue(ManeMemory.hasFruit(kitsune));
        assertFalse(ManeMemory.hasFruit(owner));
        // A tanuki summon built from its entity type shows that being an infused summon alone
        // doesn't make a kitsune fruit user.
        assertFalse(ManeMemory.hasFruit(MissingEntities.INFUSED_TANUKI.get().m_20615_(level)));

        ServerPlayer first = TestHost.player(server, "First");
        ServerPlayer second = TestHost.player(server, "Second");
        // Each player is hurt with the kitsune as the damage source.
        assertTrue(first.m_6469_(kitsune.m_269291_().m_269333_(kitsune), 1.0F));
        // The worn look's id is the first victim's id as a string.
        assertEquals(first.m_20148_().toString(), ManeLook.worn(kitsune).id());
        assertTrue(second.m_6469_(kitsune.m_269291_().m_269333_(kitsune), 1.0F));
        // The second victim is hurt the same way, yet the face taken from the first is kept.
        assertEquals(first.m_20148_().toString(), ManeLook.worn(kitsune).id(), "a worn face is kept");
    }
}
