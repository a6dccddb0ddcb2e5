/*
 * Exercises the inventory rules for infused weapons by setting Mine Mine no Mi server config,
 * filling a player's inventory, ticking the server and checking what stayed, what was dropped and
 * which messages and abilities followed. start sets the one-fruit logic, a fruit limit of 1 and
 * lets fruit users pick up fruits, so each test begins from the same limits. weapon infuses a yoru
 * stack with no owner, infusedOnGround scans the level for dropped infused items, and openBox
 * posts an off-hand right-click and returns whether it was cancelled. Config changes made inside a
 * test are global and carry into later steps of that test.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.lanbetec.infusion.abilities.giraffe.GiraffeBiganWeaponAbility;
import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.config.ServerConfig.OneFruitPerWorldLogic;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiBoxItem;

/** Job 6: holding and pickup rules - fruit users and players over the fruit limit drop infused weapons and can't pick them up; fruit boxes at the limit; creative exempt. */
class HoldingRulesTest {

    /**
     * With a limit of 1, two infused weapons are one too many: the weapon in slot 0 stays, the
     * bison weapon in slot 5 is dropped and left on the ground until the limit rises to 2.
     */
    @Test
    void overTheFruitLimitTheExtraWeaponIsDroppedAndNotPickedUpAgain() {
        MinecraftServer server = start(OneFruitPerWorldLogic.EXTENDED);
        ServerPlayer player = TestHost.player(server, "Steve");
        Inventory inv = player.m_150109_();
        ItemStack held = weapon(server, ZoanInfusions.GIRAFFE);
        inv.m_6836_(0, held);
        inv.m_6836_(5, weapon(server, ZoanInfusions.BISON));

        TestHost.tick(server, 20);
        assertSame(held, inv.m_8020_(0), "the selected weapon is kept");
        assertTrue(inv.m_8020_(5).m_41619_());
        assertTrue(player.getReceivedMessages().contains(InfusionI18n.PICKUP_LIMIT_REACHED));
        ItemEntity dropped = infusedOnGround(server).get(0);
        assertTrue(InfusionData.isInfusedWith(dropped.m_32055_(), ZoanInfusions.BISON));

        // Sixty ticks at the unchanged limit give the player every chance to pick the dropped
        // weapon up; the test expects that pickup to be refused.
        TestHost.tick(server, 60);
        assertTrue(dropped.m_6084_(), "pickup refused at the limit");
        ServerConfig.setInventoryLimitForFruits(2);
        TestHost.tick(server, 20);
        assertFalse(dropped.m_6084_(), "picked up below the limit");
        // Once it is picked up, fruits plus infused weapons come to 2, exactly the new limit.
        assertEquals(2, InfusionRules.countFruitsAndInfusedWeapons(player));
    }

    @Test
    void fruitUsersMayHoldInfusedWeaponsOnlyWhenAllowed() {
        MinecraftServer server = start(OneFruitPerWorldLogic.SIMPLE);
        ServerPlayer player = TestHost.player(server, "Luffy");
        // Giving the player a devil fruit is what makes them a fruit user for these rules.
        DevilFruitCapability.get(player).get().setDevilFruit(new ResourceLocation("mineminenomi", "gomu_gomu_no_mi"));
        player.m_150109_().m_6836_(0, weapon(server, ZoanInfusions.GIRAFFE));

        TestHost.tick(server, 80);
        assertFalse(InfusionRules.hasInfusedWeapon(player), "dropped, even from the selected slot, and not picked up");
        assertTrue(player.getReceivedMessages().contains(InfusionI18n.PICKUP_FRUIT_USER));
        // A player who may not hold the giraffe weapon also doesn't get its ability unlocked.
        assertFalse(AbilityCapability.hasUnlockedAbility(player, GiraffeBiganWeaponAbility.INSTANCE.get()));
        assertEquals(1, infusedOnGround(server).size());

        // Turning allowFruitUsers on lets the weapon lying on the ground be picked back up and
        // keeps its ability unlocked.
        InfusionServerConfig.SPEC.load(Map.of("infusion.allowFruitUsers", true));
        TestHost.tick(server, 40);
        assertTrue(InfusionRules.hasInfusedWeapon(player), "picked up and kept when fruit users are allowed");
        assertTrue(AbilityCapability.hasUnlockedAbility(player, GiraffeBiganWeaponAbility.INSTANCE.get()));

        // allowFruitUsers is still on here, yet EXTENDED logic with unableToPickDFAsUser bars the
        // holder again.
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.EXTENDED);
        ServerConfig.setUnableToPickDFAsUser(true);
        TestHost.tick(server, 20);
        assertFalse(InfusionRules.hasInfusedWeapon(player), "barred again when fruit users may not pick up fruits");

        // Defaults switch allowFruitUsers back off, so only the flag set next, which the test
        // treats as creative, can explain the weapon being kept.
        InfusionServerConfig.SPEC.loadDefaults();
        player.m_150110_().f_35937_ = true;
        TestHost.tick(server, 60);
        assertTrue(InfusionRules.hasInfusedWeapon(player), "creative players are exempt");
    }

    @Test
    void fruitBoxesAndFruitsAreRefusedAtTheLimitUnlessCreative() {
        MinecraftServer server = start(OneFruitPerWorldLogic.EXTENDED);
        ServerPlayer player = TestHost.player(server, "Nami");
        Inventory inv = player.m_150109_();
        inv.m_6836_(0, weapon(server, ZoanInfusions.GIRAFFE));
        // The box is placed where the OFF_HAND click posted by openBox will find it.
        inv.f_35976_.set(0, new ItemStack(new AkumaNoMiBoxItem()));

        // true means the click was cancelled, so the box is refused at the limit.
        assertTrue(openBox(player));
        ItemEntity fruit = TestHost.drop(server.m_129783_(), TestHost.stack("mineminenomi:kame_kame_no_mi"), 0, 0, 0);
        TestHost.tick(server, 20);
        assertTrue(fruit.m_6084_(), "fruit refused at the limit while holding an infused weapon");

        player.m_150110_().f_35937_ = true;
        // In creative the click is not cancelled, and the fruit on the ground is picked up
        // afterwards.
        assertFalse(openBox(player));
        TestHost.tick(server, 20);
        assertFalse(fruit.m_6084_(), "creative players pick it up");

        player.m_150110_().f_35937_ = false;
        // With slot 0 emptied there is no infused weapon, and the click is left alone even outside
        // creative.
        inv.m_6836_(0, ItemStack.f_41583_);
        assertFalse(openBox(player), "without an infused weapon the box is left to Mine Mine no Mi");
    }

    /**
     * Resets the three Mine Mine no Mi values each test depends on, whatever an earlier test
     * changed.
     */
    private static MinecraftServer start(OneFruitPerWorldLogic logic) {
        MinecraftServer server = TestHost.server();
        ServerConfig.setOneFruitPerWorldLogic(logic);
        ServerConfig.setInventoryLimitForFruits(1);
        ServerConfig.setUnableToPickDFAsUser(false);
        return server;
    }

    /**
     * Infuses a yoru stack with fruit and a null owner, so no player owns it before it is put in
     * an inventory.
     */
    private static ItemStack weapon(MinecraftServer server, ResourceLocation fruit) {
        ItemStack stack = TestHost.stack("mineminenomi:yoru");
        InfusionRules.infuseStack(server.m_129783_(), stack, fruit, null, BlockPos.f_121853_);
        return stack;
    }

    /**
     * Collects every item entity in the level whose stack is infused, as a snapshot taken at call
     * time.
     */
    private static List<ItemEntity> infusedOnGround(MinecraftServer server) {
        List<ItemEntity> items = new java.util.ArrayList<>();
        server.m_129783_().m_8583_().forEach(e -> {
            if (e instanceof ItemEntity item && InfusionData.isInfused(item.m_32055_())) items.add(item);
        });
        return items;
    }

    /**
     * Forge's post returns true when the event was cancelled, so true means opening the box was
     * blocked.
     */
    private static boolean openBox(ServerPlayer player) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
    }
}
