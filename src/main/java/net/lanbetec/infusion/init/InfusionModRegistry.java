package net.lanbetec.infusion.init;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.lanbetec.infusion.InfusionModMain;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

/**
 * The mod's registers: abilities, entity types and the creative tab, under the "infusion"
 * namespace, and the English text of every name they register, by translation key.
 */
public class InfusionModRegistry {

   /**
    * The constant's lower-cased name is the first part of every key registerName builds, so
    * renaming a constant changes every key in its category.
    */
   public enum I18nCategory {
      MESSAGE, GUI, COMMAND
   }

   /**
    * None of these three registers reaches its registry until init hands it the mod event bus.
    */
   private static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(ModRegistries.ABILITIES, InfusionModMain.MODID);
   private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, InfusionModMain.MODID);
   private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, InfusionModMain.MODID);

   /** English text by translation key, for every name registered here. */
   static final Map<String, String> LANGUAGE = new LinkedHashMap<>();

   /** The core is built from (id, name) when the registry fires. */
   public static <T extends IAbility> RegistryObject<AbilityCore<T>> registerAbility(String id, String name, BiFunction<String, String, AbilityCore<T>> factory) {
      // The text is recorded at call time, before the registry fires, so LANGUAGE holds the key
      // even if the core is never built. A repeated id replaces the earlier text.
      LANGUAGE.put("ability." + InfusionModMain.MODID + "." + id, name);
      return ABILITIES.register(id, () -> factory.apply(id, name));
   }

   /** The registry id comes from the display name: "Infused Giraffe" becomes infused_giraffe. */
   public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String name, Supplier<EntityType<T>> type) {
      // toId only lower-cases and swaps spaces, so any other character in the name reaches the
      // registry id unchanged.
      String id = toId(name);
      LANGUAGE.put("entity." + InfusionModMain.MODID + "." + id, name);
      return ENTITY_TYPES.register(id, type);
   }

   public static <T extends Entity> EntityType.Builder<T> createProjectileType(EntityType.EntityFactory<T> factory) {
      return EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20702_(4);
   }

   public static RegistryObject<CreativeModeTab> registerCreativeTab(String name, Supplier<CreativeModeTab> tab) {
      String id = toId(name);
      LANGUAGE.put("itemGroup." + InfusionModMain.MODID + "." + id, name);
      return CREATIVE_TABS.register(id, tab);
   }

   /** Returns the translation key: the category, the mod id and the key, as in message.infusion.infusion_success. */
   public static String registerName(I18nCategory category, String key, String english) {
      // Locale.ROOT keeps the key the same whatever the default locale is. For example, (COMMAND,
      // "reload", text) gives command.infusion.reload.
      String full = category.name().toLowerCase(Locale.ROOT) + "." + InfusionModMain.MODID + "." + key;
      LANGUAGE.put(full, english);
      return full;
   }

   /**
    * Every register call above must run before the registries fire for its entry to be included.
    */
   public static void init(IEventBus modEventBus) {
      ABILITIES.register(modEventBus);
      ENTITY_TYPES.register(modEventBus);
      CREATIVE_TABS.register(modEventBus);
   }

   /**
    * Entity types and creative tabs both take their ids from here, so names that differ only in
    * case map to the same id.
    */
   private static String toId(String name) {
      return name.toLowerCase(Locale.ROOT).replace(' ', '_');
   }
}
