/*
 * Lets other code ask whether a given entity is the summon an ability created.
 */
package net.lanbetec.infusion.abilities;

import net.minecraft.world.entity.Entity;

public interface SummonSource {
   boolean isSummon(Entity entity);
}
