package net.lanbetec.infusion.compat.cart;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.WeaponPouch;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Weapon leaf storage: a weapon is carried inside a leaf item under an NBT tag and can be
 * restored to the player's hand, inventory or a dropped item entity.
 */
public class CartLeafWeapons {

    /** NBT key under the leaf's tag where the weapon is stashed. */
    private static final String TAG = "infusion_leaf_weapon";

    /** True if {@code stack} carries a stored weapon. */
    public static boolean isLeaf(ItemStack stack) {
        // Tag type 10 is a compound tag, so a leaf needs a compound stored under TAG.
        return !stack.m_41619_() && stack.m_41783_() != null && stack.m_41782_() && stack.m_41783_().m_128425_(TAG, 10);
    }

    /**
     * Reads the weapon stored in {@code leaf} and carries the pouch data over with
     * {@link WeaponPouch#move}. Returns an empty stack if {@code leaf} is not a leaf.
     */
    public static ItemStack getStoredWeapon(ItemStack leaf) {
        if (!isLeaf(leaf)) return ItemStack.f_41583_;
        // The weapon is rebuilt from the saved copy; the leaf keeps its tag.
        ItemStack weapon = ItemStack.m_41712_(leaf.m_41783_().m_128469_(TAG));
        // Pouch data goes from leaf to weapon, the reverse of wrap.
        WeaponPouch.move(leaf, weapon);
        return weapon;
    }

    /**
     * Stashes {@code weapon} inside {@code leaf} and copies the weapon's infused fruit onto the leaf.
     * Returns {@code leaf}.
     */
    public static ItemStack wrap(ItemStack weapon, ItemStack leaf) {
        WeaponPouch.move(weapon, leaf);
        // Saves the weapon after its pouch data has moved to the leaf.
        leaf.m_41784_().m_128365_(TAG, weapon.m_41739_(new CompoundTag()));
        // The leaf carries the weapon's fruit and id so it reads as infused too.
        InfusionData.setFruit(leaf, InfusionData.getFruit(weapon), InfusionData.getId(weapon));
        return leaf;
    }

    /**
     * Transfers the weapon stored in {@code oldLeaf} to {@code newLeaf}.
     * Returns {@code newLeaf} (with the weapon stashed inside it).
     */
    public static ItemStack rewrap(ItemStack oldLeaf, ItemStack newLeaf) {
        // A non-leaf old stack yields an empty weapon that is still wrapped into newLeaf.
        return wrap(getStoredWeapon(oldLeaf), newLeaf);
    }

    /**
     * Swaps a leaf in {@code player}'s main hand back to its stored weapon.
     * Leaves the held stack untouched for non-leaves.
     */
    public static void restoreHeld(Player player) {
        ItemStack weapon = getStoredWeapon(player.m_21205_());
        if (!weapon.m_41619_()) {
            player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        }
    }

    /**
     * Returns the weapon stored in {@code leaf} to the player's main hand if it is empty, otherwise
     * to the inventory, dropping it if the inventory is full.
     */
    public static void giveBack(Player player, ItemStack leaf) {
        ItemStack weapon = getStoredWeapon(leaf);
        if (weapon.m_41619_()) return;
        if (player.m_21205_().m_41619_()) {
            player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        } else if (!player.m_150109_().m_36054_(weapon)) {
            ItemEntity drop = player.m_36176_(weapon, false);
            if (drop != null) {
                // The drop can be picked up at once and is tagged with the player as owner.
                drop.m_32061_();
                drop.m_32052_(player.m_20148_());
            }
        }
    }

    /**
     * On the server, replaces a dropped leaf entity's item with its stored weapon and returns {@code true}.
     * Otherwise returns whether {@code leaf} is a leaf.
     */
    public static boolean restoreDropped(ItemStack leaf, ItemEntity entity) {
        ItemStack weapon = getStoredWeapon(leaf);
        // Only the server swaps the item; the client just reports whether it is a leaf.
        if (!weapon.m_41619_() && !entity.m_9236_().f_46443_) {
            entity.m_32045_(weapon);
            return true;
        }
        return isLeaf(leaf);
    }
}
