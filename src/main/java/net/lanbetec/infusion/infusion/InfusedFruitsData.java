/*
 * Keeps world-saved state for each fruit held by an infusion: the instance id and optional owner
 * of the weapon that holds it, plus a separate schedule of times when an unload of that fruit
 * falls due. get() fetches one shared instance from the server's level data storage, building it
 * with load from saved NBT or as an empty instance. Mutators mark the data dirty so the game later
 * writes it back through m_7176_. Both maps are keyed by fruit, so a fruit has at most one entry
 * and one unload time.
 */
package net.lanbetec.infusion.infusion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * World state for fruits currently held by an infusion, plus scheduled unload times.
 */
public class InfusedFruitsData extends SavedData {
    private static final String IDENTIFIER = "infusion-infused-fruits";

    private final Map<ResourceLocation, Entry> infusions = new HashMap<>();
    // fruit -> time at which its scheduled unload is due.
    private final Map<ResourceLocation, Long> unloadTimes = new HashMap<>();

    @Nullable
    public static InfusedFruitsData get() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no running server there is nothing to attach to, so callers must handle null.
        if (server == null) return null;
        return server.m_129783_().m_8895_().m_164861_(InfusedFruitsData::load, InfusedFruitsData::new, IDENTIFIER);
    }

    public static InfusedFruitsData load(CompoundTag nbt) {
        InfusedFruitsData data = new InfusedFruitsData();

        // Type 10 is the compound tag type, so only compound elements are read; an absent key
        // gives an empty list.
        ListTag list = nbt.m_128437_("infusions", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            ResourceLocation fruit = ResourceLocation.m_135820_(tag.m_128461_("fruit"));
            // Records whose fruit string fails to parse, or that lack an id, are dropped; a
            // missing owner loads as null.
            if (fruit != null && tag.m_128403_("id"))
                data.infusions.put(fruit, new Entry(tag.m_128342_("id"), tag.m_128403_("owner") ? tag.m_128342_("owner") : null));
        }

        ListTag unloads = nbt.m_128437_("unloadTimes", 10);
        for (int i = 0; i < unloads.size(); i++) {
            CompoundTag tag = unloads.m_128728_(i);
            ResourceLocation fruit = ResourceLocation.m_135820_(tag.m_128461_("fruit"));
            // A missing time reads as 0, which counts as already expired for any non-negative now.
            if (fruit != null) data.unloadTimes.put(fruit, tag.m_128454_("time"));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        ListTag list = new ListTag();
        this.infusions.forEach((fruit, entry) -> {
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("fruit", fruit.toString());
            tag.m_128362_("id", entry.id());
            // Owner is written only when present, matching load's null fallback.
            if (entry.owner() != null) tag.m_128362_("owner", entry.owner());
            list.add(tag);
        });
        nbt.m_128365_("infusions", list);

        ListTag unloads = new ListTag();
        this.unloadTimes.forEach((fruit, time) -> {
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("fruit", fruit.toString());
            tag.m_128356_("time", time);
            unloads.add(tag);
        });
        nbt.m_128365_("unloadTimes", unloads);
        return nbt;
    }

    public void register(ResourceLocation fruit, UUID id, @Nullable UUID owner) {
        this.infusions.put(fruit, new Entry(id, owner));
        // Marking dirty is what makes the change reach disk on the next save.
        this.m_77762_();
    }

    public void release(ResourceLocation fruit) {
        this.unloadTimes.remove(fruit); // stop any pending scheduled unload.
        if (this.infusions.remove(fruit) != null) this.m_77762_();
    }

    /** Schedule an unload of the fruit at {@code expiresAt}. */
    public void setUnloadTime(ResourceLocation fruit, long expiresAt) {
        this.unloadTimes.put(fruit, expiresAt);
        this.m_77762_();
    }

    public void clearUnloadTime(ResourceLocation fruit) {
        if (this.unloadTimes.remove(fruit) != null) this.m_77762_();
    }

    /**
     * Only reads; nothing is removed. Example: times {a:100, b:250} with now 200 gives [a], and a
     * time equal to now also counts as expired.
     */
    public List<ResourceLocation> getExpiredUnloads(long now) {
        return this.unloadTimes.entrySet().stream()
                .filter(e -> e.getValue() <= now)
                .map(Map.Entry::getKey)
                .toList();
    }

    @Nullable
    public Entry get(ResourceLocation fruit) {
        return this.infusions.get(fruit);
    }

    public record Entry(UUID id, @Nullable UUID owner) {
    }
}
