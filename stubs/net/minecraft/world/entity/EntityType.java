// Stand-in for Minecraft's EntityType: a factory with its size, built by its Builder (category, tracking and fire flags are accepted and ignored); vanilla types register themselves.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
   public static final EntityType<ItemEntity> f_20461_ = m_20634_("item", EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
   public static final EntityType<Player> f_20532_ = m_20634_("player", EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
   private final EntityType.EntityFactory<T> factory;
   private final EntityDimensions dimensions;

   public EntityType(EntityType.EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }
   private static <T extends Entity> EntityType<T> m_20634_(String id, EntityType.Builder<T> builder) {
      EntityType<T> type = builder.m_20712_(id);
      ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
      return type;
   }
   @Nullable public T m_20615_(Level level) { return this.factory.m_20721_(this, level); }
   public EntityDimensions m_20680_() { return this.dimensions; }
   @Override public String toString() { ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this); return key == null ? "unregistered" : key.toString(); }

   @FunctionalInterface
   public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

   public static class Builder<T extends Entity> {
      private final EntityType.EntityFactory<T> factory;
      private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

      /**
       * The category is ignored, unlike Minecraft, which stores it on the type.
       */
      private Builder(EntityType.EntityFactory<T> factory, MobCategory category) { this.factory = factory; }
      public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) { return new EntityType.Builder<>(factory, category); }
      public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) { return new EntityType.Builder<>((type, level) -> null, category); }
      public EntityType.Builder<T> m_20699_(float width, float height) { this.dimensions = EntityDimensions.m_20395_(width, height); return this; }
      /**
       * Fire immunity is not recorded here, unlike Minecraft.
       */
      public EntityType.Builder<T> m_20719_() { return this; }
      public EntityType.Builder<T> m_20702_(int range) { return this; }
      public EntityType.Builder<T> setTrackingRange(int range) { return this; }
      public EntityType.Builder<T> setUpdateInterval(int interval) { return this; }
      public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
      public EntityType<T> m_20712_(String id) { return new EntityType<>(this.factory, this.dimensions); }
   }
}
