// Stand-in for Mine Mine no Mi's ServerConfig: the one-fruit-per-world and fruit inventory switches, readable and settable.
package xyz.pixelatedw.mineminenomi.config;

public class ServerConfig {
   public enum OneFruitPerWorldLogic { NONE, SIMPLE, EXTENDED }
   public enum ChunkUnloadingLogic { NONE, INSTANT, REALISTIC }

   private static OneFruitPerWorldLogic oneFruitPerWorldLogic = OneFruitPerWorldLogic.NONE;
   private static ChunkUnloadingLogic chunkUnloadingLogic = ChunkUnloadingLogic.REALISTIC;
   private static int inventoryLimitForFruits = 1;
   private static boolean unableToPickDFAsUser = false;
   private static boolean randomizedFruits = false;

   public static void setOneFruitPerWorldLogic(OneFruitPerWorldLogic logic) { oneFruitPerWorldLogic = logic; }
   public static boolean hasOneFruitPerWorldSimpleLogic() { return oneFruitPerWorldLogic != OneFruitPerWorldLogic.NONE; }
   public static boolean hasOneFruitPerWorldExtendedLogic() { return oneFruitPerWorldLogic == OneFruitPerWorldLogic.EXTENDED; }
   public static void setChunkUnloadingLogic(ChunkUnloadingLogic logic) { chunkUnloadingLogic = logic; }
   public static boolean hasChunkUnloadingInstantLogic() { return chunkUnloadingLogic == ChunkUnloadingLogic.INSTANT; }
   public static boolean hasChunkUnloadingRealisticLogic() { return chunkUnloadingLogic == ChunkUnloadingLogic.REALISTIC; }
   public static int getInventoryLimitForFruits() { return inventoryLimitForFruits; }
   public static void setInventoryLimitForFruits(int limit) { inventoryLimitForFruits = limit; }
   public static boolean getUnableToPickDFAsUser() { return unableToPickDFAsUser; }
   public static void setUnableToPickDFAsUser(boolean value) { unableToPickDFAsUser = value; }
   /**
    * Always false here, as nothing sets it; the mod reads it from its server config.
    */
   public static boolean getRandomizedFruits() { return randomizedFruits; }
}
