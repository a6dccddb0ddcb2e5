// Stand-in for Forge's ModConfig: a config spec a mod registered, with its type and file name; tracked by ConfigTracker.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
   /**
    * Forge also has COMMON and CLIENT types.
    */
   public enum Type {
      SERVER
   }

   private final Type type;
   private final ForgeConfigSpec spec;
   private final String fileName;

   public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
      this.type = type;
      this.spec = spec;
      this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
      ConfigTracker.INSTANCE.trackConfig(this);
   }

   public Type getType() {
      return type;
   }

   public ForgeConfigSpec getSpec() {
      return spec;
   }

   public String getFileName() {
      return fileName;
   }
}
