/*
 * Checks that infused weapons are taken out of containers under the one-fruit inventory rules:
 * when a chest menu closes, and from nearby containers when a player logs in or out. A minimal
 * Chest block entity wraps a 27-slot SimpleContainer and is added to the level. Helpers infuse a
 * weapon, open a chest menu for a player, and look for a dropped item entity carrying a given
 * fruit. The one-fruit logic is static and is reset to NONE after each test.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.config.ServerConfig.OneFruitPerWorldLogic;

/** Job 8: infused weapons are taken out of containers when one closes and from nearby containers at login and logout. */
class ContainerTest {

    /**
     * A block entity that passes size, get and set straight to its own 27-slot container, so tests
     * can place items without a real chest block.
     */
    static class Chest extends BlockEntity implements Container {
        private final SimpleContainer items = new SimpleContainer(27);

        /**
         * The block state comes from Blocks.f_50069_.
         */
        Chest(BlockPos pos) { super(pos, Blocks.f_50069_.m_49966_()); }
        public int m_6643_() { return items.m_6643_(); }
        public ItemStack m_8020_(int slot) { return items.m_8020_(slot); }
        public void m_6836_(int slot, ItemStack stack) { items.m_6836_(slot, stack); }
    }

    @AfterEach
    void reset() {
        // Tests switch this static setting to EXTENDED, and it must not leak into later tests.
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.NONE);
    }

    /** Job 8: login, logout and closing a container each take the infused weapon out. */
    @Test
    void infusedWeaponsLeaveContainersOnLoginLogoutAndClose() {
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.EXTENDED);
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        Chest chest = chest(level, 3, 1, 3);

        // The weapon is placed before Steve joins, so the removal on the next line must happen as
        // part of that player's arrival.
        chest.m_6836_(4, weapon(level, ZoanInfusions.GIRAFFE));
        ServerPlayer steve = TestHost.player(server, "Steve");
        assertTrue(chest.m_8020_(4).m_41619_());
        assertTrue(dropped(level, ZoanInfusions.GIRAFFE), "dropped into the world at login");

        chest.m_6836_(5, weapon(level, ZoanInfusions.BISON));
        // This call on server.m_6846_() with Steve is the logout step that the assertion message
        // below names; the weapon placed after login is removed then.
        server.m_6846_().m_11286_(steve);
        assertTrue(chest.m_8020_(5).m_41619_());
        assertTrue(dropped(level, ZoanInfusions.BISON), "dropped into the world at logout");

        ServerPlayer alex = TestHost.player(server, "Alex");
        open(alex, chest);
        ItemStack plain = TestHost.stack("mineminenomi:yoru");
        // Items are placed after the menu is open, so only the close step can remove them.
        chest.m_6836_(0, weapon(level, ZoanInfusions.ZOU));
        chest.m_6836_(1, plain);
        alex.m_6915_();
        assertTrue(chest.m_8020_(0).m_41619_());
        // The same plain stack instance stays in slot 1, so only infused stacks are touched.
        assertSame(plain, chest.m_8020_(1), "other items stay");
        // On close, the weapon goes back into the closing player's inventory rather than onto the
        // ground.
        assertTrue(alex.m_150109_().f_35974_.stream().anyMatch(s -> InfusionData.isInfusedWith(s, ZoanInfusions.ZOU)),
                "returned to the player's inventory");
    }

    /** Job 8: containers are left alone without the fruit inventory rules, and beyond the nearby range. */
    @Test
    void withoutFruitInventoryRulesOrFarAwayContainersKeepTheirWeapons() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        Chest near = chest(level, 2, 0, 2);
        near.m_6836_(0, weapon(level, ZoanInfusions.GIRAFFE));
        ServerPlayer steve = TestHost.player(server, "Steve");
        open(steve, near);
        steve.m_6915_();
        // The logic is still NONE from the reset, so closing leaves the weapon in place.
        assertTrue(InfusionData.isInfused(near.m_8020_(0)), "no one-fruit-per-world logic");

        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.EXTENDED);
        // With EXTENDED logic but countAsDevilFruits false, the weapon is still left alone.
        InfusionServerConfig.SPEC.load(Map.of("infusion.countAsDevilFruits", false));
        open(steve, near);
        steve.m_6915_();
        assertTrue(InfusionData.isInfused(near.m_8020_(0)), "infused weapons do not count as fruits");

        InfusionServerConfig.SPEC.loadDefaults();
        // At x 41 this chest is expected to be out of range, while the chest at (2, 0, 2) is
        // within it.
        Chest far = chest(level, 41, 0, 0);
        far.m_6836_(0, weapon(level, ZoanInfusions.BISON));
        // Logging out clears the near chest but leaves the far one, which shows the range check.
        server.m_6846_().m_11286_(steve);
        assertTrue(near.m_8020_(0).m_41619_());
        assertTrue(InfusionData.isInfused(far.m_8020_(0)), "beyond 40 blocks");
    }

    private static Chest chest(ServerLevel level, int x, int y, int z) {
        Chest chest = new Chest(new BlockPos(x, y, z));
        level.m_151523_(chest);
        return chest;
    }

    private static ItemStack weapon(ServerLevel level, ResourceLocation fruit) {
        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        // No owner UUID is given, and the origin is used as the infusion position.
        InfusionRules.infuseStack(level, weapon, fruit, null, BlockPos.f_121853_);
        return weapon;
    }

    private static void open(ServerPlayer player, Chest chest) {
        player.m_5893_(new SimpleMenuProvider((id, inv, p) -> new ChestMenu(MenuType.f_39959_, id, inv, chest, 3),
                Component.m_237113_("Chest")));
    }

    /**
     * Checks every entity in the level for an item entity whose stack carries the fruit.
     */
    private static boolean dropped(ServerLevel level, ResourceLocation fruit) {
        return level.getEntityList().stream()
                .anyMatch(e -> e instanceof ItemEntity item && InfusionData.isInfusedWith(item.m_32055_(), fruit));
    }
}
