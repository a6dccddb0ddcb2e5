// Stand-in for Mine Mine no Mi's OPEntity: the base pathfinding mob of the mod's NPCs, with melee attributes.
package xyz.pixelatedw.mineminenomi.entities.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class OPEntity extends PathfinderMob {
   protected OPEntity(EntityType<? extends OPEntity> type, Level level) { super(type, level); }

   public static AttributeSupplier.Builder createAttributes() {
      return Mob.m_21552_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22284_, 0.0D);
   }
}
