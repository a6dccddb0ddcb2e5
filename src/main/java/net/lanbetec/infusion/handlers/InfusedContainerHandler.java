/*
 * Subscribes to Forge events for mod id "infusion" and moves infused items out of containers.
 * Closing a container scans that menu's slots. Login and logout scan every Container block entity
 * within NEARBY_CONTAINER_RANGE of the player. Both paths return early when m_9236_().f_46443_ is
 * true or InfusionRules.followsFruitInventoryRules() is false. Each infused stack found is cleared
 * from its slot and handed to the player.
 */
package net.lanbetec.infusion.handlers;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.api.WyHelper;

/** Keeps infused items out of containers by returning them to the player or dropping them. */
@Mod.EventBusSubscriber(modid = "infusion")
public class InfusedContainerHandler
{
    /**
     * Passed as the range to WyHelper.getNearbyTileEntities on login and logout.
     */
    private static final int NEARBY_CONTAINER_RANGE = 40;

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event)
    {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || !InfusionRules.followsFruitInventoryRules())
            return;

        AbstractContainerMenu menu = event.getContainer();
        for (Slot slot : menu.f_38839_)
        {
            // Slots backed by the player's own m_150109_() container are skipped, so infused items
            // the player is carrying stay put. m_6657_() is checked before isInfused looks at the
            // stack.
            if (slot.f_40218_ != player.m_150109_() && slot.m_6657_() && InfusionData.isInfused(slot.m_7993_()))
            {
                // The copy is taken before the slot is overwritten, so the stack to give back is
                // captured from the slot's contents first.
                ItemStack weapon = slot.m_7993_().m_41777_();
                slot.m_5852_(ItemStack.f_41583_);

                // If m_36054_ reports that the stack could not be added, it goes to m_36176_
                // instead, so the item is not lost.
                if (!player.m_150109_().m_36054_(weapon))
                    player.m_36176_(weapon, false);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        dropFromNearbyContainers(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event)
    {
        dropFromNearbyContainers(event.getEntity());
    }

    private static void dropFromNearbyContainers(Player player)
    {
        if (player.m_9236_().f_46443_ || !InfusionRules.followsFruitInventoryRules())
            return;

        for (BlockPos pos : WyHelper.getNearbyTileEntities(player, NEARBY_CONTAINER_RANGE))
        {
            BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
            // Block entities that are not Containers are skipped. The pattern binding gives typed
            // access to the rest.
            if (!(blockEntity instanceof Container container))
                continue;

            for (int i = 0; i < container.m_6643_(); i++)
            {
                ItemStack stack = container.m_8020_(i);
                if (InfusionData.isInfused(stack))
                {
                    // Unlike the close handler, this always uses m_36176_ and never tries m_36054_
                    // first. The copy is handed out before slot i is cleared.
                    player.m_36176_(stack.m_41777_(), false);
                    container.m_6836_(i, ItemStack.f_41583_);
                }
            }
        }
    }
}
