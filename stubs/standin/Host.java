// Stand-in for Forge's mod loader and a dedicated server: loads the mod as Forge does, starts a server, logs a player in and runs console commands.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;
import standin.mixin.MixinHost;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

public final class Host {
   /** The other mods a player may have installed; all present unless left out. */
   public static final List<String> OPTIONAL_MODS = List.of("blitzutility", "inomissing", "akumalib", "cartaddon");
   private static final Map<String, String> STAND_IN_MODS = new LinkedHashMap<>();
   static {
      STAND_IN_MODS.put("mineminenomi", "xyz.pixelatedw.mineminenomi.StandInMod");
      STAND_IN_MODS.put("blitzutility", "net.lanbetec.blitzutility.StandInMod");
      STAND_IN_MODS.put("inomissing", "com.inovactio.inomissing.StandInMod");
      STAND_IN_MODS.put("cartaddon", "net.brachiobombastudios.cartaddon.StandInMod");
   }
   private static FMLModContainer mod;
   /** The entity renderers registered on the client, as Minecraft's EntityRenderers keeps them. */
   public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();

   private Host() {}

   /** Loads the mod once per JVM, as Forge does: mixins, the mod list, construction, registration and the setup events. */
   public static synchronized FMLModContainer load(Dist dist, Collection<String> leftOut, String... mixinConfigs) {
      if (mod != null) return mod;
      MixinHost.install(mixinConfigs);
      FMLEnvironment.dist = dist;
      ClassLoader loader = Host.class.getClassLoader();
      URL toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "META-INF/mods.toml not found");
      String modId = modId(toml);
      ModList.get().add("forge", "minecraft", "mineminenomi", modId);
      for (String id : OPTIONAL_MODS) if (!leftOut.contains(id)) ModList.get().add(id);
      try {
         for (Map.Entry<String, String> e : STAND_IN_MODS.entrySet())
            if (ModList.get().isLoaded(e.getKey())) Class.forName(e.getValue(), true, loader).getMethod("load").invoke(null);
         mod = new FMLModContainer(modId, Paths.get(toml.toURI()).getParent().getParent(), loader);
      } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
         throw new IllegalStateException("Could not load " + modId, e);
      }
      mod.constructMod();
      try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
         if (lang != null) Language.m_128107_().load(lang);
      } catch (java.io.IOException e) {
         throw new IllegalStateException(e);
      }
      IEventBus bus = mod.getContext().getModEventBus();
      RegistryManager.ACTIVE.postRegisterEvents(bus);
      LootModifierManager.load(loader);
      bus.post(new EntityAttributeCreationEvent(DefaultAttributes.suppliers()));
      bus.post(new FMLCommonSetupEvent());
      if (dist == Dist.CLIENT) {
         bus.post(new FMLClientSetupEvent());
         EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
         bus.post(renderers);
         RENDERERS.putAll(renderers.getRenderers());
      }
      bus.post(new FMLLoadCompleteEvent());
      return mod;
   }

   /** A new dedicated server with its overworld; the SERVER configs are read from configDir (when given and present) or take their defaults. */
   public static MinecraftServer startServer(Path configDir) {
      MinecraftServer server = new MinecraftServer();
      ServerLifecycleHooks.setCurrentServer(server);
      ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, configDir);
      server.m_129892_();
      return server;
   }

   public static ServerPlayer login(MinecraftServer server, String name) {
      ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
      server.m_6846_().placeNewPlayer(player);
      return player;
   }

   public static void main(String[] args) throws InterruptedException {
      Dist dist = Dist.DEDICATED_SERVER;
      Set<String> leftOut = new HashSet<>();
      List<String> mixins = new ArrayList<>();
      for (String name : System.getProperty("mixin.configs", "").split(",")) if (!name.isBlank()) mixins.add(name.trim());
      Path configDir = Paths.get("serverconfig");
      for (int i = 0; i < args.length; i++) {
         switch (args[i]) {
            case "--client" -> dist = Dist.CLIENT;
            case "--without" -> leftOut.addAll(Arrays.asList(args[++i].split(",")));
            case "--config-dir" -> configDir = Paths.get(args[++i]);
            default -> throw new IllegalArgumentException("Unknown option " + args[i]);
         }
      }
      String modId = load(dist, leftOut, mixins.toArray(String[]::new)).getModId();
      MinecraftServer server = startServer(configDir);
      ServerPlayer player = login(server, "Player");
      System.out.println(summary(server, modId));
      System.out.println("Player " + player.m_7755_().getString() + " joined. Type commands, or stop.");
      console(server);
      server.m_6846_().m_11286_(player);
      server.m_7570_(false);
      ServerLifecycleHooks.setCurrentServer(null);
   }

   /** One line on what the mod registered. */
   static String summary(MinecraftServer server, String modId) {
      long abilities = ModRegistries.ABILITIES.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count();
      long entities = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count();
      List<String> commands = new ArrayList<>();
      server.m_129892_().m_82094_().getRoots().forEach(c -> commands.add("/" + c.getLiteral()));
      return "Loaded " + modId + ": " + abilities + " abilities, " + entities + " entity types, "
         + net.lanbetec.infusion.infusion.ZoanInfusions.all().size() + " Zoan infusions, commands " + commands;
   }

   /** Runs console commands from standard input until stop or its end, ticking the server 20 times a second. */
   private static void console(MinecraftServer server) throws InterruptedException {
      BlockingQueue<String> lines = new LinkedBlockingQueue<>();
      String end = "\u0000end";
      Thread reader = new Thread(() -> {
         try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) lines.add(line);
         } catch (java.io.IOException ignored) {
         }
         lines.add(end);
      }, "Console reader");
      reader.setDaemon(true);
      reader.start();
      while (true) {
         server.tickServer();
         String line = lines.poll(50, TimeUnit.MILLISECONDS);
         if (line == null || line.isBlank()) continue;
         if (line.equals(end) || line.trim().equals("stop")) return;
         System.out.println("> " + line.trim());
         server.m_129892_().m_230957_(server.m_129893_(), line.trim());
      }
   }

   private static String modId(URL toml) {
      try (InputStream in = toml.openStream()) {
         Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
         if (!m.find()) throw new IllegalStateException("No modId in " + toml);
         return m.group(1);
      } catch (java.io.IOException e) {
         throw new IllegalStateException(e);
      }
   }
}
