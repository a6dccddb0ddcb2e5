/*
 * Keeps up to 27 item stacks in a weapon stack's tag as a list of entries tagged with a slot byte.
 * load and save convert between that list and a SimpleContainer. open shows the list as a
 * three-row chest menu and empties the tag while the menu is open. On close, store writes the
 * container back to the copy of the weapon that carries the same infusion id.
 */
package net.lanbetec.infusion.infusion;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WeaponPouch {

    /**
     * Matches the 3 rows of 9 slots in open's ChestMenu; load skips any entry whose slot is this
     * value or higher.
     */
    public static final int SIZE = 27;
    private static final String TAG = "infusion_pouch";

    public static boolean hasPouch(ItemStack weapon) {
        return !weapon.m_41619_()
                && weapon.m_41782_()
                && weapon.m_41783_().m_128425_(TAG, 9);
    }

    public static SimpleContainer load(ItemStack weapon) {
        SimpleContainer container = new SimpleContainer(SIZE);
        if (!hasPouch(weapon)) return container;

        ListTag list = weapon.m_41783_().m_128437_(TAG, 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // Masking keeps a negative stored byte from becoming a negative index: -1 turns into
            // 255, fails the SIZE check and is skipped.
            int slot = entry.m_128445_("Slot") & 255;
            if (slot < SIZE) container.m_6836_(slot, ItemStack.m_41712_(entry));
        }
        return container;
    }

    public static void save(ItemStack weapon, SimpleContainer container) {
        ListTag list = new ListTag();
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128344_("Slot", (byte) i);
                stack.m_41739_(entry);
                list.add(entry);
            }
        }
        // An empty container removes the key rather than storing an empty list, so hasPouch
        // reports false for an emptied pouch.
        if (list.isEmpty()) {
            if (weapon.m_41782_()) weapon.m_41783_().m_128473_(TAG);
        } else {
            weapon.m_41784_().m_128365_(TAG, list);
        }
    }

    public static void move(ItemStack source, ItemStack target) {
        if (!hasPouch(source)) return;
        // Any pouch already on target is replaced, not merged, and the source key is then removed
        // so only one stack holds the items.
        target.m_41784_().m_128365_(TAG, source.m_41783_().m_128423_(TAG));
        source.m_41783_().m_128473_(TAG);
    }

    public static void spill(ItemStack weapon, Level level, BlockPos pos) {
        // Once the contents are dropped, the key is removed so a second call cannot drop them
        // again.
        if (level.f_46443_ || !hasPouch(weapon)) return;
        Containers.m_19002_(level, pos, load(weapon));
        weapon.m_41783_().m_128473_(TAG);
    }

    public static void open(Player player, UUID infusionId, Component title) {
        ItemStack weapon = find(player, infusionId);
        if (weapon == null) return;
        SimpleContainer container = load(weapon);
        // Saving an empty container makes save remove the key from the weapon.
        store(player, infusionId, new SimpleContainer(SIZE));

        // The menu edits a container loaded once at open; the pouch is taken off the weapon, held
        // or stored, meanwhile and written back to it when the menu closes.
        player.m_5893_(new SimpleMenuProvider((windowId, inventory, opener) ->
                new ChestMenu(MenuType.f_39959_, windowId, inventory, container, 3) {
                    @Override
                    public void m_6877_(Player closer) {
                        super.m_6877_(closer);
                        if (!closer.m_9236_().f_46443_) WeaponPouch.store(closer, infusionId, container);
                    }
                }, title));
    }

    private static void store(Player player, UUID infusionId, SimpleContainer container) {
        // Tries stored summoned weapons first, then the stacks found by find. Only when neither
        // holds the id are the contents dropped at the player's position, so the items are not
        // lost.
        boolean stored = SummonedWeaponStorage.editStored(player,
                stack -> infusionId.equals(InfusionData.getId(stack)),
                stack -> save(stack, container));
        if (stored) return;

        ItemStack weapon = find(player, infusionId);
        if (weapon != null) {
            save(weapon, container);
            return;
        }

        Containers.m_19002_(player.m_9236_(), player.m_20183_(), container);
    }

    @Nullable
    private static ItemStack find(Player player, UUID infusionId) {
        // Returns the first matching stack in InfusionRules order; stacks with no id never match,
        // because UUID.equals(null) is false.
        for (ItemStack stack : InfusionRules.getInventoryAndSummoned(player)) {
            if (infusionId.equals(InfusionData.getId(stack))) return stack;
        }
        return null;
    }

}
