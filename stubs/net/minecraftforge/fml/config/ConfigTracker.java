// Stand-in for Forge's ConfigTracker: every registered ModConfig; loads those of one type from a folder or their defaults.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigTracker {
   public static final ConfigTracker INSTANCE = new ConfigTracker();
   private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

   void trackConfig(ModConfig config) {
      configs.add(config);
   }

   public List<ModConfig> configs(ModConfig.Type type) {
      return configs.stream().filter(c -> c.getType() == type).toList();
   }

   // Each config of the type reads dir/<its file name> when that file exists (dir may be null), else its defaults.
   public void loadConfigs(ModConfig.Type type, Path dir) {
      for (ModConfig c : configs(type)) {
         Path file = dir == null ? null : dir.resolve(c.getFileName());
         try {
            // A missing file is only filled with defaults in memory; Forge also writes the file
            // out.
            if (file != null && Files.isRegularFile(file)) c.getSpec().load(file);
            else c.getSpec().loadDefaults();
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
   }
}
