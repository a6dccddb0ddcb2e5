// Stand-in for Mine Mine no Mi's AbilityComponentKey: the registered identity of one kind of ability component.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.resources.ResourceLocation;

public class AbilityComponentKey<C extends AbilityComponent<?>> {
   private final ResourceLocation id;

   public AbilityComponentKey(ResourceLocation id) { this.id = id; }
   public String toString() { return this.id.toString(); }
}
