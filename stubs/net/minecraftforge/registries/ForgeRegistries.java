// Stand-in for Forge's ForgeRegistries: the game's registries, as made by RegistryManager.ACTIVE, and their keys.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
   public static final IForgeRegistry<Block> BLOCKS = make(Keys.key("minecraft", "block"));
   public static final IForgeRegistry<Item> ITEMS = make(Keys.key("minecraft", "item"));
   public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make(Keys.key("minecraft", "mob_effect"));
   public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Keys.key("minecraft", "entity_type"));
   public static final IForgeRegistry<Attribute> ATTRIBUTES = make(Keys.key("minecraft", "attribute"));
   public static final IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = make(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

   /**
    * Each registry is looked up or made by name in RegistryManager.ACTIVE here, unlike Forge,
    * where these fields wrap Minecraft's built-in registries.
    */
   private static <T> IForgeRegistry<T> make(ResourceKey<Registry<T>> key) {
      return RegistryManager.ACTIVE.getRegistry(key.m_135782_());
   }

   public static final class Keys {
      public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("forge", "global_loot_modifier_serializers");

      private static <T> ResourceKey<Registry<T>> key(String namespace, String path) {
         return ResourceKey.m_135788_(new ResourceLocation(namespace, path));
      }
   }
}
