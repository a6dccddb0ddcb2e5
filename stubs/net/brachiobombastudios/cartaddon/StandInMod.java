// Stand-in host entry for CartAddon: registers its abilities, devil fruits, morphs, leaf tools, effects and entity types.
package net.brachiobombastudios.cartaddon;

import net.brachiobombastudios.cartaddon.abilities.hebiorochi.EightHeadsPassiveAbility;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.LashoutAbility;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.VenomousBreatheAbility;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.YamataSnareAbility;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.FortunesBlessingAbility;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.PhantomClonesAbility;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.WillOWispAbility;
import net.brachiobombastudios.cartaddon.entities.mobs.abilities.PhantomClonesEntity;
import net.brachiobombastudios.cartaddon.init.CartEffects;
import net.brachiobombastudios.cartaddon.items.CartAxeItem;
import net.brachiobombastudios.cartaddon.items.CartHoeItem;
import net.brachiobombastudios.cartaddon.items.CartPickaxeItem;
import net.brachiobombastudios.cartaddon.items.CartShovelItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem;

public class StandInMod {
   public static final String MODID = "cartaddon";
   public static final EntityType<NuProjectileEntity> ABILITY_PROJECTILE = entityType("ability_projectile", NuProjectileEntity::new, MobCategory.MISC, 0.5F, 0.5F);
   public static final EntityType<PhantomClonesEntity> PHANTOM_CLONES = entityType("phantom_clones", PhantomClonesEntity::new, MobCategory.MISC, 0.6F, 1.8F);
   private static boolean loaded;

   public static <A extends IAbility> RegistryObject<AbilityCore<A>> ability(String id, String name, AbilityType type, AbilityCore.IFactory<A> factory) {
      ResourceLocation key = new ResourceLocation(MODID, id);
      if (!ModRegistries.ABILITIES.containsKey(key)) ModRegistries.ABILITIES.register(key, new AbilityCore.Builder<>(id, name, AbilityCategory.DEVIL_FRUITS, type, factory).build(MODID));
      return RegistryObject.create(key, ModRegistries.ABILITIES);
   }

   private static <T extends Entity> EntityType<T> entityType(String id, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
      EntityType<T> type = EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(id);
      register(ForgeRegistries.ENTITY_TYPES, id, type);
      return type;
   }

   private static <T> void register(IForgeRegistry<T> registry, String id, T value) {
      ResourceLocation key = new ResourceLocation(MODID, id);
      if (!registry.containsKey(key)) registry.register(key, value);
   }

   public static synchronized void load() {
      if (loaded) return;
      loaded = true;
      CartEffects.register();
      register(ForgeRegistries.ITEMS, "leaf_sword", new AbilitySwordItem(Tiers.WOOD, 3, -2.4F, new Item.Properties()));
      register(ForgeRegistries.ITEMS, "leaf_axe", new CartAxeItem(new Item.Properties()));
      register(ForgeRegistries.ITEMS, "leaf_hoe", new CartHoeItem(new Item.Properties()));
      register(ForgeRegistries.ITEMS, "leaf_pickaxe", new CartPickaxeItem(new Item.Properties()));
      register(ForgeRegistries.ITEMS, "leaf_shovel", new CartShovelItem(new Item.Properties()));
      register(ForgeRegistries.ITEMS, "inu_inu_no_mi_model_bake_danuki", new AkumaNoMiItem(FruitType.MYTHICAL_ZOAN, WillOWispAbility.INSTANCE, FortunesBlessingAbility.INSTANCE, PhantomClonesAbility.INSTANCE));
      register(ForgeRegistries.ITEMS, "hebi_hebi_no_mi_model_yamata_no_orochi", new AkumaNoMiItem(FruitType.MYTHICAL_ZOAN, VenomousBreatheAbility.INSTANCE, LashoutAbility.INSTANCE, YamataSnareAbility.INSTANCE, EightHeadsPassiveAbility.INSTANCE));
      IForgeRegistry<MorphInfo> morphs = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "morphs"));
      for (String morph : new String[] { "danuki_walk_point", "danuki_brain_point", "orochi_heavy", "orochi_slither" })
         register(morphs, morph, new MorphInfo(new ResourceLocation(MODID, morph)));
   }
}
