// Stand-in for Forge's Capability: a named key for data or behaviour an object may expose.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
   private final String name;

   public Capability(String name) {
      this.name = name;
   }

   public String toString() {
      return "Capability[" + name + "]";
   }
}
