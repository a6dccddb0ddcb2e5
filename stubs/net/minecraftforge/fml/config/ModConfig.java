// Stand-in for Forge's ModConfig: a config spec a mod registered, with its type and file name; tracked by ConfigTracker.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
   public enum Type {
      CLIENT, SERVER;

      public String extension() {
         return name().toLowerCase(Locale.ROOT);
      }
   }

   private final Type type;
   private final ForgeConfigSpec spec;
   private final String fileName;

   public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
      this(type, spec, modId, modId + "-" + type.extension() + ".toml");
   }

   public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
      this.type = type;
      this.spec = spec;
      this.fileName = fileName;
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
