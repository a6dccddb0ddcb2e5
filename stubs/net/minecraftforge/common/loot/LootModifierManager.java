// Stand-in for Forge's LootModifierManager: the global loot modifiers in force, read from data/forge/loot_modifiers/
// global_loot_modifiers.json on the class path and decoded from their JSON with the codec their "type" names.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
   private static final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

   public static synchronized void load(ClassLoader loader) {
      try {
         List<String> ids = new ArrayList<>();
         for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            JsonObject list = read(url).getAsJsonObject();
            if (list.has("replace") && list.get("replace").getAsBoolean()) ids.clear();
            list.getAsJsonArray("entries").forEach(e -> ids.add(e.getAsString()));
         }
         modifiers.clear();
         for (String entry : ids) {
            ResourceLocation id = new ResourceLocation(entry);
            URL url = loader.getResource("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
            // Here a missing, unknown or undecodable modifier stops the whole load, where Forge
            // logs a failed decode and loads the rest.
            if (url == null) throw new IllegalStateException("Missing loot modifier " + id);
            JsonElement json = read(url);
            ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type);
            if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + type + " in " + id);
            modifiers.put(id, codec.parse(JsonOps.INSTANCE, json).result().orElseThrow(() -> new IllegalStateException("Could not decode loot modifier " + id)));
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   private static JsonElement read(URL url) throws IOException {
      try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
         return JsonParser.parseReader(in);
      }
   }

   public static synchronized Collection<IGlobalLootModifier> getAllLootMods() {
      return List.copyOf(modifiers.values());
   }
}
