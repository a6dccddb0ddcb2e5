package net.lanbetec.infusion.infusion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * The rules layer: what counts as being a fruit user, what an entity can use or own, and how
 * many fruits an inventory holds. {@link InfusionData} only carries the stored data; decisions
 * about legitimacy live here.
 *
 * <p>Inventory counting covers the main inventory, the offhand and stored summoned weapons
 * (armor is ignored); both a devil fruit item and an infused weapon count as a fruit. Players
 * in creative mode bypass the cap.</p>
 */
public class InfusionRules {
    /** Has any devil fruit. */
    public static boolean isFruitUser(LivingEntity entity) {
        return DevilFruitCapability.get(entity).map(IDevilFruit::hasAnyDevilFruit).orElse(false);
    }

    /** Whether infused weapons count as devil fruits under the extended one-fruit-per-world rules. */
    public static boolean followsFruitInventoryRules() {
        return InfusionServerConfig.countAsDevilFruits() && ServerConfig.hasOneFruitPerWorldExtendedLogic();
    }

    /**
     * Eligibility for USING infused weapons. Creative players and non-fruit-users always may.
     * A fruit user may only when allow-fruit-users is on and, if the fruit inventory rules
     * apply, fruit users are not barred from picking up devil fruits.
     */
    public static boolean canUseInfusedWeapons(Player player) {
        // Creative players and non-users return first, so the config never limits them.
        if (player.m_7500_() || !isFruitUser(player)) return true;
        if (!InfusionServerConfig.allowFruitUsers()) return false;
        // With the inventory rules off, allow-fruit-users alone decides.
        return !followsFruitInventoryRules() || !ServerConfig.getUnableToPickDFAsUser();
    }

    /** The player's main inventory (including the hotbar) plus the offhand. Armor is excluded. */
    public static List<ItemStack> getInventory(Player player) {
        // Copied into a new list so the stored weapons added later do not change the live
        // inventory.
        List<ItemStack> stacks = new ArrayList<>(player.m_150109_().f_35974_);
        stacks.addAll(player.m_150109_().f_35976_);
        return stacks;
    }

    /** {@link #getInventory}, plus any summoned weapons stored off to the side. */
    public static List<ItemStack> getInventoryAndSummoned(Player player) {
        List<ItemStack> stacks = getInventory(player);
        stacks.addAll(SummonedWeaponStorage.getStored(player));
        return stacks;
    }

    /** Every fruit the player holds toward the cap: devil fruit items plus every infused weapon. */
    public static int countFruitsAndInfusedWeapons(Player player) {
        int count = 0;
        for (ItemStack stack : getInventoryAndSummoned(player)) {
            // Each stack counts as one, whatever its size.
            if (stack.m_41720_() instanceof AkumaNoMiItem || InfusionData.isInfused(stack)) count++;
        }
        return count;
    }

    /** Whether the player has any infused weapon, including stored summoned ones. */
    public static boolean hasInfusedWeapon(Player player) {
        return getInventoryAndSummoned(player).stream().anyMatch(InfusionData::isInfused);
    }

    /** Whether the player is at or above the fruit inventory limit. False in creative mode and
     *  whenever infused weapons don't follow the fruit inventory rules. */
    public static boolean isAtFruitLimit(Player player) {
        return followsFruitInventoryRules() && !player.m_7500_()
                && countFruitsAndInfusedWeapons(player) >= ServerConfig.getInventoryLimitForFruits();
    }

    /** The entity's main-hand item if it is infused with {@code fruit}; EMPTY otherwise. */
    public static ItemStack getInfusedMainHand(LivingEntity entity, ResourceLocation fruit) {
        ItemStack stack = entity.m_21205_();
        return InfusionData.isInfusedWith(stack, fruit) ? stack : ItemStack.f_41583_;
    }

    public static boolean isHoldingInfused(LivingEntity entity, ResourceLocation fruit) {
        return !getInfusedMainHand(entity, fruit).m_41619_();
    }

    /** The player's infused weapon for {@code fruit}, whether it is in the inventory OR the
     *  summoned-weapon storage -- or null. */
    @Nullable
    public static ItemStack findInfusedWeapon(Player player, ResourceLocation fruit) {
        for (ItemStack stack : getInventoryAndSummoned(player)) {
            // The first match wins, with inventory searched before storage.
            if (InfusionData.isInfusedWith(stack, fruit)) return stack;
        }
        return null;
    }

    /** Whether {@code entity} is an infused summon of {@code fruit}. */
    public static boolean isSummonOf(LivingEntity entity, ResourceLocation fruit) {
        return entity instanceof AbstractInfusedSummonEntity summon && fruit.equals(summon.getInfusionFruit());
    }

    /** Whether {@code entity} may have {@code fruit}'s abilities: the fruit's summon, or a player
     *  allowed to use infused weapons who has one infused with the fruit. */
    public static boolean canUnlockFruitAbilities(LivingEntity entity, ResourceLocation fruit) {
        if (isSummonOf(entity, fruit)) return true;
        // Summons pass without any player checks; players also need permission to use infused
        // weapons.
        return entity instanceof Player player && canUseInfusedWeapons(player) && findInfusedWeapon(player, fruit) != null;
    }

    /** Infuses {@code stack} in place, as fusion on the ground does: a fresh instance id on the
     *  stack, the record in {@link InfusedFruitsData} and the One Fruit entry IN_USE at {@code pos}. */
    public static void infuseStack(ServerLevel level, ItemStack stack, ResourceLocation fruit, @Nullable UUID owner, BlockPos pos) {
        UUID id = UUID.randomUUID();
        InfusionData.setFruit(stack, fruit, id);
        InfusedFruitsData data = InfusedFruitsData.get();
        if (data != null) data.register(fruit, id, owner);
        OneFruitWorldData.get().updateOneFruit(fruit, owner, OneFruitEntry.Status.IN_USE, level.m_46472_().m_135782_(),
                pos, "Infused into " + stack.m_41786_().getString(), true);
    }

    /** Releases an infused fruit: drops its {@link InfusedFruitsData} record and reports the fruit
     *  as lost to {@link OneFruitWorldData}. */
    public static void releaseFruit(ResourceLocation fruit, @Nullable LivingEntity entity, String reason) {
        InfusedFruitsData data = InfusedFruitsData.get();
        if (data != null) data.release(fruit);
        // Reported as lost even when no world data is available to release the record.
        OneFruitWorldData.get().lostOneFruit(fruit, entity, reason);
    }

    /**
     * Checks an infused weapon's claim to its fruit under the one-fruit-per-world rules, against
     * the record in {@link InfusedFruitsData}. A weapon whose claim fails has its fruit removed.
     *
     * @return true when the weapon's claim to its fruit may stand; false when it was voided.
     */
    public static boolean validateInfusion(ItemStack stack) {
        ResourceLocation fruit = InfusionData.getFruit(stack);
        // Without one-fruit-per-world logic, or with no infused fruit, every claim stands
        // untouched.
        if (fruit == null || !ServerConfig.hasOneFruitPerWorldSimpleLogic()) return true;
        InfusedFruitsData data = InfusedFruitsData.get();
        // With no server data available, the claim stands rather than being voided.
        if (data == null) return true;

        UUID id = InfusionData.getId(stack);
        InfusedFruitsData.Entry record = data.get(fruit);
        if (record != null) {
            // A stack with no id never matches a record, since the record's id is never null.
            if (record.id().equals(id)) return true;
            // The record belongs to another instance.
            InfusionData.removeFruit(stack);
            return false;
        }

        // No record: a weapon without an id is adopted while the fruit is tracked and not lost.
        OneFruitEntry entry = OneFruitWorldData.get().getOneFruitEntry(fruit);
        // Only an id-less weapon is adopted; a weapon that has an id but no record loses its
        // fruit.
        if (id == null && entry != null && entry.getStatus() != OneFruitEntry.Status.LOST) {
            // Stamp a fresh id and record it together with the entry's current owner.
            id = UUID.randomUUID();
            InfusionData.setId(stack, id);
            // The record is marked dirty through register, so the adoption persists.
            data.register(fruit, id, entry.getOwner().orElse(null));
            return true;
        }
        InfusionData.removeFruit(stack);
        return false;
    }
}
