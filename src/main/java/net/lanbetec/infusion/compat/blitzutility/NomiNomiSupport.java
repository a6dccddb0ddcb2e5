/*
 * Adds the item-infusion ability to the Nomi fruit's ability list during common setup. On the
 * server, it also checks players now and then and unlocks the ability for anyone who has eaten
 * that fruit. commonSetup hands addToFruit to the setup event's queued work, and onPlayerTick
 * syncs a player's ability data to their client after an unlock.
 */
package net.lanbetec.infusion.compat.blitzutility;

import java.util.Arrays;

import net.lanbetec.infusion.compat.blitzutility.abilities.nominomi.DevilForgedItemInfusionAbility;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;

public class NomiNomiSupport {

    public static void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(NomiNomiSupport::addToFruit);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void addToFruit() {
        Item item = ForgeRegistries.ITEMS.getValue(BlitzFruits.NOMI);
        // Stops quietly when the Nomi key resolves to no item, or to an item that is not a devil
        // fruit, so no ability list is touched.
        if (!(item instanceof AkumaNoMiItem fruit)) return;

        RegistryObject<? extends AbilityCore<?>>[] current = fruit.getRawRegistryAbilities();
        // A fruit with no abilities may report null; treating it as an empty array makes the
        // appended array hold only this ability.
        if (current == null) current = new RegistryObject[0];
        for (RegistryObject<? extends AbilityCore<?>> ability : current) {
            // A reference check against the same RegistryObject keeps a repeated call from adding
            // the ability a second time.
            if (ability == DevilForgedItemInfusionAbility.INSTANCE) return;
        }

        RegistryObject<? extends AbilityCore<?>>[] updated =
                Arrays.copyOf(current, current.length + 1);
        updated[current.length] = DevilForgedItemInfusionAbility.INSTANCE;
        fruit.setAbilities(updated);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        // Runs the check once per 100 ticks of the player's own counter, about every five seconds
        // at 20 ticks per second, rather than on every tick.
        if (player.f_19797_ % 100 != 0) return;
        if (!DevilForgedItemInfusionAbility.isNomiUser(player)) return;

        // Every 100 ticks, unlock the ability for Nomi users who don't have it yet and sync it.
        if (AbilityHelper.checkAndUnlockAbility(player, DevilForgedItemInfusionAbility.INSTANCE.get())) {
            ModNetwork.sendTo(new SSyncAbilityDataPacket(player), player);
        }
    }
}
