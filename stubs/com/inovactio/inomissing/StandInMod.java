// Stand-in for the Missing no Mi mod's loading: registers its Zoan fruits (with their abilities), their morphs and its Seiryu body handler.
package com.inovactio.inomissing;
import com.inovactio.inomissing.abilities.uouoseiryu.SeiryuBody;
import com.inovactio.inomissing.api.ZoanBeasts;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
public class StandInMod {
   public static final IForgeRegistry<MorphInfo> MORPHS = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "morphs"));
   private static boolean loaded;
   public static synchronized void load() {
      if (loaded) return;
      loaded = true;
      for (ZoanBeasts.Beast beast : ZoanBeasts.beasts()) {
         ForgeRegistries.ITEMS.register(beast.fruit(), new AkumaNoMiItem(beast.type(), beast.abilities().toArray(new RegistryObject[0])));
         for (ResourceLocation morph : beast.morphs()) MORPHS.register(morph, new MorphInfo(morph));
      }
      MinecraftForge.EVENT_BUS.register(SeiryuBody.class);
   }
}
