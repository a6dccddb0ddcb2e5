// Stand-in for Mine Mine no Mi's OneFruitEntry: one fruit's one-fruit-per-world record (owner, status, place, last update, history).
package xyz.pixelatedw.mineminenomi.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public class OneFruitEntry {
   public enum Status { IN_USE, LOST, NEVER_FOUND }

   private final ResourceLocation key;
   @Nullable private UUID owner;
   private Status status;
   @Nullable private ResourceLocation dimension;
   @Nullable private BlockPos pos;
   private long lastUpdate;
   private final List<String> changelog = new ArrayList<>();

   public OneFruitEntry(ResourceLocation key, @Nullable UUID owner, Status status) {
      this.key = key; this.owner = owner; this.status = status; this.lastUpdate = System.currentTimeMillis();
   }

   public ResourceLocation getKey() { return this.key; }
   public Optional<UUID> getOwner() { return Optional.ofNullable(this.owner); }
   public void setOwner(@Nullable UUID owner) { this.owner = owner; }
   public Status getStatus() { return this.status; }
   public void setStatus(Status status) { this.status = status; }
   public void setDimension(@Nullable ResourceLocation dimension) { this.dimension = dimension; }
   public void setPos(@Nullable BlockPos pos) { this.pos = pos; }
   public void update() { this.lastUpdate = System.currentTimeMillis(); }
   public void addChangelog(String message) { this.changelog.add(message); }

   public CompoundTag save() {
      CompoundTag nbt = new CompoundTag();
      nbt.m_128359_("key", this.key.toString());
      if (this.owner != null) nbt.m_128362_("owner", this.owner);
      nbt.m_128359_("status", this.status.name());
      if (this.dimension != null) nbt.m_128359_("dimension", this.dimension.toString());
      if (this.pos != null) nbt.m_128359_("pos", this.pos.m_123341_() + "," + this.pos.m_123342_() + "," + this.pos.m_123343_());
      nbt.m_128356_("lastUpdate", this.lastUpdate);
      ListTag log = new ListTag();
      for (String line : this.changelog) {
         CompoundTag tag = new CompoundTag();
         tag.m_128359_("message", line);
         log.add(tag);
      }
      nbt.m_128365_("changelog", log);
      return nbt;
   }

   public static OneFruitEntry load(CompoundTag nbt) {
      OneFruitEntry entry = new OneFruitEntry(new ResourceLocation(nbt.m_128461_("key")), nbt.m_128403_("owner") ? nbt.m_128342_("owner") : null, Status.valueOf(nbt.m_128461_("status")));
      if (nbt.m_128425_("dimension", 8)) entry.dimension = new ResourceLocation(nbt.m_128461_("dimension"));
      if (nbt.m_128425_("pos", 8)) {
         String[] pos = nbt.m_128461_("pos").split(",");
         entry.pos = new BlockPos(Integer.parseInt(pos[0]), Integer.parseInt(pos[1]), Integer.parseInt(pos[2]));
      }
      entry.lastUpdate = nbt.m_128454_("lastUpdate");
      ListTag log = nbt.m_128437_("changelog", 10);
      for (int i = 0; i < log.size(); i++) entry.changelog.add(log.m_128728_(i).m_128461_("message"));
      return entry;
   }
}
