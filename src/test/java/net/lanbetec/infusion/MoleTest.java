/*
 * Checks how a Mogu-infused item changes mining for the player holding it, using the Forge event
 * bus and the block-drop helper. Each test puts a stack in the main hand with hold. It then either
 * posts a BreakSpeed or HarvestCheck event or rolls loot for one fixed block. Every result
 * therefore comes from what the mod's listeners make of the held stack. The level and player are
 * built again before each test.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 12: a Mogu weapon breaks and harvests like a netherite pickaxe and its block drops are rolled with Fortune III. */
class MoleTest {

    /**
     * Set by start before each test; drops rolls loot in this level.
     */
    private ServerLevel level;
    /**
     * Every helper reads or replaces this player's main-hand stack.
     */
    private ServerPlayer player;

    @BeforeEach
    void start() {
        MinecraftServer server = TestHost.server();
        level = server.m_129783_();
        player = TestHost.player(server, "Steve");
    }

    /** Job 12: netherite pickaxe speed and harvesting, and ore drops rerolled with Fortune III. */
    @Test
    void moleWeaponMinesLikeAFortunePickaxe() {
        ItemStack mole = hold(TestHost.infused(ZoanInfusions.MOGU));
        BlockState stone = Blocks.f_50069_.m_49966_();
        // An input of 1.0 becoming 9.0, and 2.0 becoming 18.0, shows the incoming speed is scaled
        // by 9 rather than overwritten with a fixed value.
        assertEquals(9.0F, breakSpeed(stone, 1.0F));
        assertEquals(18.0F, breakSpeed(stone, 2.0F), "other speed factors are kept");
        // The harvest is allowed only because of the held Mogu stack; the Giraffe case in the
        // other test expects false for the same block.
        assertTrue(canHarvest(Blocks.f_50080_.m_49966_()));

        // Any single Fortune roll may still give 1, so only the largest count over 60 rolls must
        // be above 1 and at most 4.
        int most = 0;
        for (int i = 0; i < 60; i++) {
            List<ItemStack> drops = drops(mole);
            // Each roll gives exactly one stack of Items.f_42415_; only its count varies.
            assertEquals(1, drops.size());
            assertSame(Items.f_42415_, drops.get(0).m_41720_());
            most = Math.max(most, drops.get(0).m_41613_());
        }
        assertTrue(most > 1 && most <= 4, "Fortune III gives 1 to 4 diamonds, most " + most);
    }

    /** Job 12: Silk Touch is kept; other weapons, and faster tools, are left alone. */
    @Test
    void silkTouchKeptAndOtherWeaponsLeftAlone() {
        ItemStack silky = hold(TestHost.infused(ZoanInfusions.MOGU));
        // With the enchantment added at level 1, the drop must be the mined block's own item
        // instead of a Fortune-rolled one.
        silky.m_41663_(Enchantments.f_44985_, 1);
        List<ItemStack> drops = drops(silky);
        assertEquals(1, drops.size());
        assertSame(Blocks.f_50089_.m_5456_(), drops.get(0).m_41720_());

        ItemStack shovel = TestHost.stack("minecraft:iron_shovel");
        // The fruit is set on a shovel with a random id, so the listener sees a Mogu stack that is
        // not the usual infused weapon.
        InfusionData.setFruit(shovel, ZoanInfusions.MOGU, UUID.randomUUID());
        hold(shovel);
        // An input speed of 6.0 must come back unchanged, so the listener does not lower a speed
        // that is already this high.
        assertEquals(6.0F, breakSpeed(Blocks.f_50493_.m_49966_(), 6.0F), "a faster tool keeps its speed");

        // A Giraffe stack must leave the speed at 1.0, deny the harvest and give one item on every
        // one of 30 rolls.
        ItemStack other = hold(TestHost.infused(ZoanInfusions.GIRAFFE));
        assertEquals(1.0F, breakSpeed(Blocks.f_50069_.m_49966_(), 1.0F));
        assertFalse(canHarvest(Blocks.f_50080_.m_49966_()));
        for (int i = 0; i < 30; i++) assertEquals(1, drops(other).get(0).m_41613_());
    }

    /**
     * Returns the same instance it equips, so a test can go on changing the stack the player
     * actually holds.
     */
    private ItemStack hold(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private float breakSpeed(BlockState state, float original) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, state, original);
        MinecraftForge.EVENT_BUS.post(event);
        // Whatever the listeners set is returned; with none acting it equals original.
        return event.getNewSpeed();
    }

    private boolean canHarvest(BlockState state) {
        // Starts with canHarvest false, so a true result can only come from a listener.
        PlayerEvent.HarvestCheck event = new PlayerEvent.HarvestCheck(player, state, false);
        MinecraftForge.EVENT_BUS.post(event);
        return event.canHarvest();
    }

    private List<ItemStack> drops(ItemStack tool) {
        // The position is fixed and null is passed for the fourth argument, so only tool's
        // enchantments and the infusion vary between calls.
        return Block.m_49874_(Blocks.f_50089_.m_49966_(), level, new BlockPos(0, 10, 0), null, player, tool);
    }
}
