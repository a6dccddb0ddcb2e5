// Stand-in for Minecraft's DamageSource: a damage type (key and tags) with the causing and direct entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
   private final ResourceKey<DamageType> key;
   private final DamageType type;
   @Nullable private final Entity causingEntity, directEntity;

   /**
    * The position is dropped; Minecraft keeps it, and sourcePosition returns it or else the direct
    * entity's position.
    */
   public DamageSource(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
      // Minecraft takes a holder of the type, not a key.
      this.key = key; this.type = DamageTypes.get(key); this.directEntity = directEntity; this.causingEntity = causingEntity;
   }
   public DamageSource(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) { this(key, directEntity, causingEntity, null); }
   public DamageSource(ResourceKey<DamageType> key, @Nullable Entity entity) { this(key, entity, entity); }
   public DamageSource(ResourceKey<DamageType> key) { this(key, null, null); }
   @Nullable public Entity m_7639_() { return this.causingEntity; }
   @Nullable public Entity m_7640_() { return this.directEntity; }
   public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(this.type); }
   public boolean m_276093_(ResourceKey<DamageType> key) { return this.key == key; }
   @Override public String toString() { return "DamageSource (" + this.type.f_268677_() + ")"; }
}
