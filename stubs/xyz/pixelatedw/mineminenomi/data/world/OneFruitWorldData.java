// Stand-in for Mine Mine no Mi's OneFruitWorldData: the one-fruit-per-world entries, saved on the overworld's storage; losses post LostDevilFruitEvent.
package xyz.pixelatedw.mineminenomi.data.world;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.events.onefruit.LostDevilFruitEvent;

public class OneFruitWorldData extends SavedData {
   public static final String IDENTIFIER = "mineminenomi-onefruit";
   private static OneFruitWorldData detached;
   private final Map<ResourceLocation, OneFruitEntry> entries = new LinkedHashMap<>();

   // The overworld's copy while a server runs; without a server, one detached copy kept in memory.
   public static synchronized OneFruitWorldData get() {
      MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
      if (server == null || server.m_129783_() == null) {
         if (detached == null) detached = new OneFruitWorldData();
         return detached;
      }
      return server.m_129783_().m_8895_().m_164861_(OneFruitWorldData::load, OneFruitWorldData::new, IDENTIFIER);
   }

   public static OneFruitWorldData load(CompoundTag nbt) {
      OneFruitWorldData data = new OneFruitWorldData();
      ListTag list = nbt.m_128437_("fruits", 10);
      for (int i = 0; i < list.size(); i++) {
         OneFruitEntry entry = OneFruitEntry.load(list.m_128728_(i));
         data.entries.put(entry.getKey(), entry);
      }
      return data;
   }

   public CompoundTag m_7176_(CompoundTag nbt) {
      ListTag list = new ListTag();
      for (OneFruitEntry entry : this.entries.values()) list.add(entry.save());
      nbt.m_128365_("fruits", list);
      return nbt;
   }

   @Nullable public OneFruitEntry getOneFruitEntry(ResourceLocation fruit) { return this.entries.get(fruit); }

   // Without force, a fruit in use by someone else keeps its entry.
   public boolean updateOneFruit(ResourceLocation fruit, @Nullable UUID owner, OneFruitEntry.Status status, @Nullable ResourceLocation dimension, @Nullable BlockPos pos, String message, boolean force) {
      OneFruitEntry entry = this.entries.get(fruit);
      if (!force && entry != null && entry.getStatus() == OneFruitEntry.Status.IN_USE && entry.getOwner().isPresent() && !entry.getOwner().get().equals(owner)) return false;
      if (entry == null) {
         entry = new OneFruitEntry(fruit, owner, status);
         this.entries.put(fruit, entry);
      }
      entry.setOwner(owner);
      entry.setStatus(status);
      this.m_77762_();
      return true;
   }

   public void forceUpdateOneFruit(ResourceLocation fruit) {
      if (this.entries.containsKey(fruit)) this.m_77762_();
   }

   // Marks the fruit lost, then tells listeners, which may put it back in use.
   public void lostOneFruit(ResourceLocation fruit, @Nullable LivingEntity entity, String reason) {
      OneFruitEntry entry = this.entries.computeIfAbsent(fruit, f -> new OneFruitEntry(f, null, OneFruitEntry.Status.LOST));
      entry.setOwner(null);
      entry.setStatus(OneFruitEntry.Status.LOST);
      this.m_77762_();
      Item item = ForgeRegistries.ITEMS.getValue(fruit);
      if (item != null) MinecraftForge.EVENT_BUS.post(new LostDevilFruitEvent(entity, item, reason));
   }
}
