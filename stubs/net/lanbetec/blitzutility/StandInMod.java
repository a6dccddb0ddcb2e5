// Stand-in host entry for Blitz Utility: registers its abilities, devil fruits, effects, particle effects and projectile entity types.
package net.lanbetec.blitzutility;

import java.util.function.Supplier;
import net.lanbetec.blitzutility.abilities.inuokuchi.ColdClimateAbility;
import net.lanbetec.blitzutility.abilities.inuokuchi.IceSkatingAbility;
import net.lanbetec.blitzutility.abilities.risuratatoskr.FreezeOverAbility;
import net.lanbetec.blitzutility.abilities.torinue.ImperialFlamesAbility;
import net.lanbetec.blitzutility.entities.projectiles.inucerberus.ScrambleProjectile;
import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.LightningReignBoltEntity;
import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.RagnaGoArrowProjectile;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

public class StandInMod {
   public static final String MODID = "blitzutility";
   private static boolean loaded;
   public static final EntityType<NuProjectileEntity> ABILITY_PROJECTILE = entityType("ability_projectile", NuProjectileEntity::new, 0.5F);
   public static final EntityType<RagnaGoArrowProjectile> RAGNA_GO_ARROW = entityType("ragna_go_arrow", RagnaGoArrowProjectile::new, 0.5F);
   public static final EntityType<ScrambleProjectile> SCRAMBLE = entityType("scramble", ScrambleProjectile::new, 1.0F);
   public static final EntityType<LightningReignBoltEntity> LIGHTNING_REIGN_BOLT = entityType("lightning_reign_bolt", LightningReignBoltEntity::new, 1.0F);

   public static synchronized <T, U extends T> RegistryObject<U> entry(IForgeRegistry<T> registry, String name, Supplier<U> factory) {
      ResourceLocation id = new ResourceLocation(MODID, name);
      if (!registry.containsKey(id)) registry.register(id, factory.get());
      return RegistryObject.create(id, registry);
   }

   public static <A extends IAbility> RegistryObject<AbilityCore<A>> ability(String id, String name, AbilityType type, AbilityCore.IFactory<A> factory) {
      ResourceLocation key = new ResourceLocation(MODID, id);
      if (!ModRegistries.ABILITIES.containsKey(key)) ModRegistries.ABILITIES.register(key, new AbilityCore.Builder<>(id, name, AbilityCategory.DEVIL_FRUITS, type, factory).build(MODID));
      return RegistryObject.create(key, ModRegistries.ABILITIES);
   }

   private static <T extends Entity> EntityType<T> entityType(String id, EntityType.EntityFactory<T> factory, float size) {
      EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(size, size).m_20712_(id);
      ResourceLocation key = new ResourceLocation(MODID, id);
      if (!ForgeRegistries.ENTITY_TYPES.containsKey(key)) ForgeRegistries.ENTITY_TYPES.register(key, type);
      return type;
   }

   @SafeVarargs
   private static void fruit(String id, RegistryObject<? extends AbilityCore<?>>... abilities) {
      ResourceLocation key = new ResourceLocation(MODID, id);
      if (!ForgeRegistries.ITEMS.containsKey(key)) ForgeRegistries.ITEMS.register(key, new AkumaNoMiItem(FruitType.MYTHICAL_ZOAN, abilities));
   }

   public static synchronized void load() {
      if (loaded) return;
      try {
         for (String holder : new String[] { "BlitzUtilityEffects", "BlitzUtilityParticles" })
            Class.forName("net.lanbetec.blitzutility.init." + holder, true, StandInMod.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
      loaded = true;
      fruit("inu_inu_no_mi_model_cerberus");
      fruit("risu_risu_no_mi_model_ratatoskr", FreezeOverAbility.INSTANCE);
      fruit("ryu_ryu_no_mi_model_nidhoggr");
      fruit("tori_tori_no_mi_model_nue", ImperialFlamesAbility.INSTANCE);
      fruit("ryu_ryu_no_mi_model_kirin");
      fruit("uo_uo_no_mi_model_seiryu");
      fruit("inu_inu_no_mi_model_okuchi_no_makami", IceSkatingAbility.INSTANCE, ColdClimateAbility.INSTANCE);
      ResourceLocation nomi = new ResourceLocation(MODID, "nomi_nomi_no_mi");
      if (!ForgeRegistries.ITEMS.containsKey(nomi)) ForgeRegistries.ITEMS.register(nomi, new AkumaNoMiItem(FruitType.PARAMECIA));
   }
}
