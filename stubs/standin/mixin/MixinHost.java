// Stand-in for Forge's mixin loading: boots the real Mixin library and transforms target classes through a self-attached agent before they load.
package standin.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinHost {
   private static final List<String> SKIP = List.of("org/spongepowered/", "org/objectweb/", "standin/mixin/", "com/google/", "org/apache/", "net/bytebuddy/", "org/junit/");
   private static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());
   private static final Set<String> CONFIGS = new LinkedHashSet<>();
   private static IMixinTransformer transformer;
   private MixinHost() {}
   // Boots Mixin once; adds the configs named by every jar manifest's MixinConfigs plus the given ones (call before any target class loads).
   public static synchronized void install(String... configs) {
      Set<String> names = new LinkedHashSet<>(manifestConfigs());
      names.addAll(Arrays.asList(configs));
      names.removeAll(CONFIGS);
      if (transformer == null) {
         System.setProperty("mixin.service", HostMixinService.class.getName());
         Instrumentation inst = ByteBuddyAgent.install();
         MixinBootstrap.init();
         for (String name : names) Mixins.addConfiguration(name);
         transformer = ((HostMixinService) MixinService.getService()).transformerFactory().createTransformer();
         inst.addTransformer(new Agent());
      } else for (String name : names) Mixins.addConfiguration(name);
      CONFIGS.addAll(names);
   }
   public static List<Throwable> failures() { return List.copyOf(FAILURES); }
   private static Set<String> manifestConfigs() {
      Set<String> out = new LinkedHashSet<>();
      try {
         for (URL url : Collections.list(HostMixinService.loader().getResources("META-INF/MANIFEST.MF"))) {
            try (var in = url.openStream()) {
               String v = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
               if (v != null) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            }
         }
      } catch (Exception e) { FAILURES.add(e); }
      return out;
   }
   private static final class Agent implements ClassFileTransformer {
      @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
         if (loader != HostMixinService.loader() || redefined != null || name == null) return null;
         for (String p : SKIP) if (name.startsWith(p)) return null;
         try {
            String dotted = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
         } catch (Throwable t) {
            FAILURES.add(t);
            System.err.println("[MixinHost] mixin transformation of " + name + " failed: " + t);
            t.printStackTrace();
            return null;
         }
      }
   }
}
