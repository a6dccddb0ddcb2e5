/*
 * Three Forge event listeners share one check, isDigging, which reads the player's equipped
 * TanukiHeavyPointWeaponAbility from the ability capability. A single static iron shovel stack is
 * the reference for the speed and harvest checks, while right-clicks call the shovel item's own
 * use-on-block logic directly.
 */
package net.lanbetec.infusion.compat.missing;

import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiHeavyPointWeaponAbility;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/**
 * While the tanuki Heavy Point weapon ability is empowering, the player digs like an iron shovel:
 * its breaking speed and harvest rules apply, and right-clicking a block uses the shovel on it.
 */
public class TanukiShovelHandler {

    /**
     * One shared stack that the code here only reads and never hands out, so every player's checks
     * compare against the same template.
     */
    private static final ItemStack IRON_SHOVEL = new ItemStack(Items.f_42384_);

    /**
     * False both when the ability is not equipped (null) and when it is equipped but not
     * empowering.
     */
    private static boolean isDigging(Player player) {
        TanukiHeavyPointWeaponAbility heavyPoint = AbilityCapability.getEquippedAbility(player, TanukiHeavyPointWeaponAbility.INSTANCE.get());
        return heavyPoint != null && heavyPoint.isEmpowering(player);
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        if (!isDigging(player)) return;
        BlockState state = event.getState();
        ItemStack held = player.m_21205_();
        float shovel = IRON_SHOVEL.m_41691_(state);
        float weapon = held.m_41691_(state);
        // Speed changes only when the shovel's value beats the held item's; otherwise the event
        // keeps the speed it already had.
        if (shovel > weapon) {
            // Scales the existing speed instead of replacing it: it divides out the held item's
            // value and multiplies in the shovel's, so other effects already folded into newSpeed
            // are kept. For example, newSpeed 2.0 with weapon 1.0 and shovel 6.0 gives 12.0; the
            // 0.001 floor avoids dividing by zero.
            event.setNewSpeed(event.getNewSpeed() / Math.max(weapon, 0.001f) * shovel);
        }
    }

    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        // A harvest that is already allowed stays allowed; this handler only ever turns false into
        // true.
        if (event.canHarvest()) return;
        if (isDigging(event.getEntity()) && IRON_SHOVEL.m_41735_(event.getTargetBlock())) {
            event.setCanHarvest(true);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        // Handles only the main hand, because Forge fires this event once per hand and handling
        // both would run the shovel action twice on one click.
        if (event.isCanceled() || event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!isDigging(player)) return;
        // A fresh UseOnContext carries the player, hand and hit result, so the shovel item acts on
        // the clicked block as if the player held it.
        InteractionResult result = Items.f_42384_.m_6225_(new UseOnContext(player, event.getHand(), event.getHitVec()));
        // Cancels the event only when m_19077_ is true for the result, and passes that result back
        // as the cancellation result; otherwise normal block interaction goes ahead.
        if (result.m_19077_()) {
            event.setCanceled(true);
            event.setCancellationResult(result);
        }
    }
}
