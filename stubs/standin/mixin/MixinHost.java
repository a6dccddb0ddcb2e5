// Stand-in for Forge's mixin loading: boots the real Mixin library and transforms target classes through a self-attached agent before they load.
package standin.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.List;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinHost {
   private static final List<String> SKIP = List.of("org/spongepowered/", "org/objectweb/", "standin/mixin/", "com/google/", "org/apache/", "net/bytebuddy/", "org/junit/");
   private static IMixinTransformer transformer;
   private MixinHost() {}
   // Boots Mixin once with the given configs (call before any target class loads); later calls do nothing.
   public static synchronized void install(String... configs) {
      if (transformer != null) return;
      MixinBootstrap.init();
      Mixins.addConfigurations(configs);
      transformer = ((HostMixinService) MixinService.getService()).transformerFactory().createTransformer();
      ByteBuddyAgent.install().addTransformer(new Agent());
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
            System.err.println("[MixinHost] mixin transformation of " + name + " failed: " + t);
            t.printStackTrace();
            return null;
         }
      }
   }
}
