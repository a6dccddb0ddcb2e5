/*
 * Holds only an empty init hook and declares nothing.
 */
package net.lanbetec.infusion.init;

public class InfusionItems {

   public static void init() {
   }
}
