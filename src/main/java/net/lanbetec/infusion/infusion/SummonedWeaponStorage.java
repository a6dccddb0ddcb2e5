package net.lanbetec.infusion.infusion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds an infused weapon that is being summoned, off the player's hand, under a key.
 *
 * Stored in the player's persistent data, so it survives logout. The weapon keeps its
 * infusion while stored, and {@link InfusionRules} still counts it through {@link #getStored}.
 */
public class SummonedWeaponStorage {
    private static final String TAG = "infusion_summoned_weapons";

    private static CompoundTag getStorage(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128425_(TAG, 10)) data.m_128365_(TAG, new CompoundTag());
        return data.m_128469_(TAG);
    }

    /**
     * Pull the infused weapon out of the player's main hand and stash it under {@code key},
     * freeing the hand. Does nothing (returning false) when the main hand holds no weapon
     * infused with {@code fruit}.
     */
    public static boolean takeFromMainHand(Player player, String key, ResourceLocation fruit) {
        ItemStack weapon = InfusionRules.getInfusedMainHand(player, fruit);
        if (weapon.m_41619_()) return false;

        CompoundTag storage = getStorage(player);
        // Never overwrite a live stash -- it would destroy the weapon still waiting to return.
        // Give it back first, then store the new one.
        if (storage.m_128425_(key, 10)) {
            giveBack(player, key);
            // giveBack changed the storage, so it is read again before writing.
            storage = getStorage(player);
        }
        // The whole stack is saved with its infusion, so the rules keep counting it while stored.
        storage.m_128365_(key, weapon.m_41739_(new CompoundTag()));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        return true;
    }

    /**
     * Return a previously stashed weapon to the player (main hand if it's free, else inventory,
     * else dropped at their feet) and clear the stash. The counterpart to {@link #takeFromMainHand}.
     */
    public static void giveBack(Player player, String key) {
        CompoundTag storage = getStorage(player);
        if (!storage.m_128425_(key, 10)) return;

        ItemStack weapon = ItemStack.m_41712_(storage.m_128469_(key));
        // The key is cleared before the weapon is placed, so a failed placement cannot duplicate
        // it.
        storage.m_128473_(key);
        if (weapon.m_41619_()) return;

        if (player.m_21205_().m_41619_()) {
            player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        } else if (!player.m_150109_().m_36054_(weapon)) {
            ItemEntity dropped = player.m_36176_(weapon, false);
            if (dropped != null) {
                dropped.m_32061_(); // make it immediately pickable
                dropped.m_32052_(player.m_20148_()); // tie the drop to this player
            }
        }
    }

    /** Return every stashed weapon. */
    public static void giveBackAll(Player player) {
        // Keys are copied first because giveBack removes entries while this loop runs.
        for (String key : new ArrayList<>(getStorage(player).m_128431_())) {
            giveBack(player, key);
        }
    }

    /** Edits the first stored weapon that {@code match} accepts and writes it back to the storage;
     *  false when none matches. */
    public static boolean editStored(Player player, Predicate<ItemStack> match, Consumer<ItemStack> edit) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128425_(TAG, 10)) return false;
        CompoundTag storage = data.m_128469_(TAG);
        for (String key : storage.m_128431_()) {
            ItemStack stack = ItemStack.m_41712_(storage.m_128469_(key));
            if (stack.m_41619_() || !match.test(stack)) continue;
            edit.accept(stack);
            storage.m_128365_(key, stack.m_41739_(new CompoundTag()));
            return true;
        }
        return false;
    }

    /** Every weapon currently stored off to the side, for the inventory checks in
     *  {@link InfusionRules}. Does not create the storage. */
    public static List<ItemStack> getStored(Player player) {
        List<ItemStack> stacks = new ArrayList<>();
        CompoundTag data = player.getPersistentData();
        // Reads without creating the compound, so a check does not write to player data.
        if (!data.m_128425_(TAG, 10)) return stacks;
        CompoundTag storage = data.m_128469_(TAG);
        for (String key : storage.m_128431_()) {
            ItemStack stack = ItemStack.m_41712_(storage.m_128469_(key));
            if (!stack.m_41619_()) stacks.add(stack);
        }
        return stacks;
    }
}
