// Stand-in for Forge's FMLJavaModLoadingContext: a mod's own event bus and the configs it registers.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
   private final String modId;
   private final IEventBus modEventBus = new EventBus();

   public FMLJavaModLoadingContext(String modId) {
      this.modId = modId;
   }

   public IEventBus getModEventBus() {
      return modEventBus;
   }

   public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
      new ModConfig(type, spec, modId);
   }
}
