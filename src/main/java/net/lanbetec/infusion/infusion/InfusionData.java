package net.lanbetec.infusion.infusion;

import java.util.UUID;

import javax.annotation.Nullable;

import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.init.InfusionWeapons;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/**
 * Everything infusion-related stored on an ItemStack. All infusion state lives under one
 * compound keyed by {@link #TAG}.
 */
public class InfusionData {
    /** The one NBT compound key this mod owns on item stacks. */
    public static final String TAG = "infusion";

    private static final String ROLLED = "rolled";
    private static final String AFFINITY = "affinity";
    private static final String FRUIT = "fruit";
    private static final String ID = "id";

    @Nullable
    private static CompoundTag getTag(ItemStack stack) {
        CompoundTag root = stack.m_41783_();
        // Type 10 is a compound; a TAG key holding any other type reads as no infusion data.
        return (root != null && root.m_128425_(TAG, 10)) ? root.m_128469_(TAG) : null;
    }

    private static CompoundTag getOrCreateTag(ItemStack stack) {
        // Creates the compound on the stack if it is missing, so readers should use getTag
        // instead.
        return stack.m_41698_(TAG);
    }

    /** Whether this stack has had its affinity roll done. */
    public static boolean isRolled(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        return tag != null && tag.m_128471_(ROLLED);
    }

    /** Whether this stack qualifies for an affinity infusion. */
    public static boolean hasAffinity(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        return tag != null && tag.m_128471_(AFFINITY);
    }

    /** Record the roll result and mark the stack as rolled. */
    public static void setAffinity(ItemStack stack, boolean affinity) {
        CompoundTag tag = getOrCreateTag(stack);
        tag.m_128379_(ROLLED, true);
        tag.m_128379_(AFFINITY, affinity);
    }

    /**
     * Roll affinity exactly once for {@code stack}, if it is a supported weapon and has not
     * been rolled yet.
     *
     * @return true if a roll happened.
     */
    public static boolean rollIfNeeded(ItemStack stack, RandomSource random) {
        if (stack.m_41619_() || isRolled(stack)) return false;
        if (!InfusionWeapons.isSupported(stack)) return false;
        // One in getAffinityChance() odds: with a chance of 4, a roll of 0 out of 0..3 gives
        // affinity.
        setAffinity(stack, random.m_188503_(InfusionServerConfig.getAffinityChance()) == 0);
        return true;
    }

    public static boolean isInfused(ItemStack stack) {
        return getFruit(stack) != null;
    }

    @Nullable
    public static ResourceLocation getFruit(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        // Type 8 is a string; an unparseable string also yields null and so reads as not infused.
        if (tag != null && tag.m_128425_(FRUIT, 8)) {
            return ResourceLocation.m_135820_(tag.m_128461_(FRUIT));
        }
        return null;
    }

    public static boolean isInfusedWith(ItemStack stack, ResourceLocation fruit) {
        // Called on the fruit so that a stack with no fruit simply compares unequal.
        return fruit.equals(getFruit(stack));
    }

    /** Apply an infusion. Implies the stack was affinity, so it is marked rolled+affinity too. */
    public static void setFruit(ItemStack stack, ResourceLocation fruit, UUID id) {
        CompoundTag tag = getOrCreateTag(stack);
        tag.m_128379_(ROLLED, true);
        tag.m_128379_(AFFINITY, true);
        tag.m_128359_(FRUIT, fruit.toString());
        tag.m_128362_(ID, id);
    }

    /** The per-instance id matched against the fruit's recorded entry. */
    @Nullable
    public static UUID getId(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        return (tag != null && tag.m_128403_(ID)) ? tag.m_128342_(ID) : null;
    }

    /** Stamp the per-instance id. */
    public static void setId(ItemStack stack, UUID id) {
        getOrCreateTag(stack).m_128362_(ID, id);
    }

    /** Drop the linked fruit and its id from this stack. */
    public static void removeFruit(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        if (tag != null) {
            // The rolled and affinity flags stay, so a cleared stack is never rolled again.
            tag.m_128473_(FRUIT);
            tag.m_128473_(ID);
        }
    }
}
