// Stand-in for Mine Mine no Mi's OneFruitEntry: one fruit's one-fruit-per-world record (owner and status).
package xyz.pixelatedw.mineminenomi.api;

import java.util.Optional;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class OneFruitEntry {
   public enum Status { IN_USE, LOST, NEVER_FOUND }

   private final ResourceLocation key;
   @Nullable private UUID owner;
   private Status status;

   public OneFruitEntry(ResourceLocation key, @Nullable UUID owner, Status status) { this.key = key; this.owner = owner; this.status = status; }

   public ResourceLocation getKey() { return this.key; }
   public Optional<UUID> getOwner() { return Optional.ofNullable(this.owner); }
   public void setOwner(@Nullable UUID owner) { this.owner = owner; }
   public Status getStatus() { return this.status; }
   public void setStatus(Status status) { this.status = status; }

   public CompoundTag save() {
      CompoundTag nbt = new CompoundTag();
      nbt.m_128359_("key", this.key.toString());
      if (this.owner != null) nbt.m_128362_("owner", this.owner);
      nbt.m_128359_("status", this.status.name());
      return nbt;
   }

   public static OneFruitEntry load(CompoundTag nbt) {
      return new OneFruitEntry(new ResourceLocation(nbt.m_128461_("key")), nbt.m_128403_("owner") ? nbt.m_128342_("owner") : null, Status.valueOf(nbt.m_128461_("status")));
   }
}
