// Stand-in for Mine Mine no Mi's LostDevilFruitEvent: posted on the game bus when a fruit's one-fruit entry is marked lost.
package xyz.pixelatedw.mineminenomi.api.events.onefruit;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class LostDevilFruitEvent extends Event {
   private final Item item;
   private final String reason;

   public LostDevilFruitEvent(@Nullable LivingEntity entity, Item item, String reason) { this.item = item; this.reason = reason; }
   public Item getItem() { return this.item; }
   public String getReason() { return this.reason; }
}
