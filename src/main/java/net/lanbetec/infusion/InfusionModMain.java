/*
 * Entry point that Forge constructs with the loading context. It registers the server config spec
 * and attaches lifecycle listeners to the mod event bus. It then runs the registry, loot modifier,
 * ability, entity, item, weapon, creative tab and text initializers. Compat modules for other mods
 * run only when isModLoaded reports their mod IDs. Network setup waits until the common setup
 * event instead of running in the constructor. The instance is also registered on the Forge game
 * event bus.
 */
package net.lanbetec.infusion;

import net.lanbetec.infusion.compat.blitzutility.BlitzUtilityCompat;
import net.lanbetec.infusion.compat.cart.CartCompat;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.missing.MissingCompat;
import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.handlers.InfusionEventHandler;
import net.lanbetec.infusion.init.InfusionAbilities;
import net.lanbetec.infusion.init.InfusionCreativeTabs;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionItems;
import net.lanbetec.infusion.init.InfusionLootModifiers;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.lanbetec.infusion.init.InfusionWeapons;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.lanbetec.infusion.network.InfusionNetwork;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(InfusionModMain.MODID)
public class InfusionModMain {
   public static final Logger LOGGER = LogManager.getLogger();
   public static final String MODID = "infusion";

   public InfusionModMain(FMLJavaModLoadingContext ctx) {
      IEventBus modEventBus = ctx.getModEventBus();
      InfusionEventHandler.init();
      ctx.registerConfig(ModConfig.Type.SERVER, InfusionServerConfig.SPEC);

      modEventBus.addListener(this::modCommonSetup);
      modEventBus.addListener(this::modLoadComplete);
      modEventBus.addListener(this::registerCapabilities);
      modEventBus.addListener(this::registerGatherData);

      // The client setup listener is added only on the physical client, and the nested supplier
      // keeps the method reference from being created on a dedicated server.
      DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modEventBus.addListener(this::modClientSetup));
      // Only the registry and loot modifier initializers receive the mod bus; the later init calls
      // take no bus.
      InfusionModRegistry.init(modEventBus);
      InfusionLootModifiers.init(modEventBus);
      InfusionAbilities.init();
      if (InfusionModMain.isModLoaded("blitzutility")) {
         BlitzUtilityCompat.init(modEventBus);
      }

      // Both inomissing and akumalib must be present; with only one of them, MissingCompat is
      // never initialized.
      if (InfusionModMain.isModLoaded("inomissing") 
        && InfusionModMain.isModLoaded("akumalib")) {
         MissingCompat.init(modEventBus);
      }

      if (InfusionModMain.isModLoaded(CartFruits.MODID)) {
         CartCompat.init(modEventBus);
      }

      InfusionEntities.init();
      InfusionItems.init();
      InfusionWeapons.init();
      InfusionCreativeTabs.init();
      InfusionI18n.init();
      MinecraftForge.EVENT_BUS.register(this);
   }

   private void registerCapabilities(RegisterCapabilitiesEvent event) {
   }

   private void registerGatherData(GatherDataEvent event) {
   }

   private void modCommonSetup(FMLCommonSetupEvent event) {
      // Network setup runs here, after the constructor has finished all of its registrations.
      InfusionNetwork.init();
   }

   private void modLoadComplete(FMLLoadCompleteEvent event) {
   }

   private void modClientSetup(FMLClientSetupEvent event) {
   }

   /**
    * Asks Forge's ModList, which is already filled in while mods are being constructed, so the
    * compat checks in the constructor can use it.
    */
   public static boolean isModLoaded(String modId) {
      return ModList.get().isLoaded(modId);
   }
}
