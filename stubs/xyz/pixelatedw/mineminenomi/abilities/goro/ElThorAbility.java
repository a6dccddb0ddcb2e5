// Stand-in for Mine Mine no Mi's ElThorAbility: only the blue thunder colour its bolts are drawn with.
package xyz.pixelatedw.mineminenomi.abilities.goro;

import java.awt.Color;

public class ElThorAbility {
   public static final Color BLUE_THUNDER = new Color(88, 160, 255);
}
