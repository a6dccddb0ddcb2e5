// Stand-in for Forge's Mixin service: lets the real Mixin library find classes, class bytes and properties in this host.
package standin.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class HostMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
   static ClassLoader loader() { return MixinHost.class.getClassLoader(); }
   IMixinTransformerFactory transformerFactory() { return getInternal(IMixinTransformerFactory.class); }
   @Override public String getName() { return "StandInHost"; }
   @Override public boolean isValid() { return true; }
   @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
   @Override public IClassProvider getClassProvider() { return this; }
   @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
   @Override public ITransformerProvider getTransformerProvider() { return null; }
   @Override public IClassTracker getClassTracker() { return null; }
   @Override public IMixinAuditTrail getAuditTrail() { return null; }
   @Override public Collection<String> getPlatformAgents() { return List.of(); }
   @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
   @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
   @Override public URL[] getClassPath() { return new URL[0]; }
   @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader()); }
   @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
   @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
   @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
   @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
   /**
    * runTransformers is ignored: the node is always parsed from the raw class file that the class
    * loader finds, whereas Mixin's bytecode-provider contract uses that flag to ask for the bytes
    * as other transformers would leave them. The flags go straight to ASM's ClassReader.
    */
   @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
      try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
         if (in == null) throw new ClassNotFoundException(name);
         ClassNode node = new ClassNode();
         new ClassReader(in.readAllBytes()).accept(node, flags);
         return node;
      }
   }
   public static class Properties implements IGlobalPropertyService {
      private final Map<String, Object> values = new HashMap<>();
      record Key(String name) implements IPropertyKey {}
      @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
      @SuppressWarnings("unchecked") @Override public synchronized <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name()); }
      @Override public synchronized void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name(), value); }
      @SuppressWarnings("unchecked") @Override public synchronized <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(((Key) key).name(), def); }
      @Override public String getPropertyString(IPropertyKey key, String def) { Object v = getProperty(key); return v == null ? def : v.toString(); }
   }
}
