// Stand-in for Forge's FMLEnvironment: the dist the game runs as; the stand-in loader sets it (dedicated server by default).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
   public static Dist dist = Dist.DEDICATED_SERVER;
}
