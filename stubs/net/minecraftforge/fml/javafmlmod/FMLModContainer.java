// Stand-in for Forge's FMLModContainer: finds a mod's @Mod class and @Mod.EventBusSubscriber classes under its
// class root (a folder of classes), constructs the mod with a fresh FMLJavaModLoadingContext and subscribes them.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class FMLModContainer {
   private final String modId;
   private final FMLJavaModLoadingContext context;
   private Class<?> modClass;
   private final List<Class<?>> subscribers = new ArrayList<>();
   private Object mod;

   public FMLModContainer(String modId, Path classRoot, ClassLoader loader) {
      this.modId = modId;
      this.context = new FMLJavaModLoadingContext(modId);
      try (Stream<Path> files = Files.walk(classRoot)) {
         for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
            // Unlike Forge, which takes @Mod and @EventBusSubscriber classes from its scan of the
            // mod file, this stub reads each class file's bytes and loads only those holding the
            // @Mod descriptor text.
            if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) continue;
            String name = classRoot.relativize(p).toString().replace('\\', '/').replaceAll("\\.class$", "").replace('/', '.');
            Class<?> c = Class.forName(name, false, loader);
            Mod m = c.getAnnotation(Mod.class);
            if (m != null && m.value().equals(modId)) modClass = c;
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && (s.modid().isEmpty() || s.modid().equals(modId))) subscribers.add(c);
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
      if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + classRoot);
   }

   public Object constructMod() {
      try {
         mod = modClass.getDeclaredConstructor(FMLJavaModLoadingContext.class).newInstance(context);
      } catch (InvocationTargetException e) {
         if (e.getCause() instanceof RuntimeException r) throw r;
         throw new IllegalStateException("Failed to construct mod " + modId, e.getCause());
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Failed to construct mod " + modId, e);
      }
      for (Class<?> c : subscribers) {
         Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
         if (Arrays.asList(s.value()).contains(FMLEnvironment.dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
      }
      return mod;
   }

   public String getModId() {
      return modId;
   }

   public FMLJavaModLoadingContext getContext() {
      return context;
   }
}
