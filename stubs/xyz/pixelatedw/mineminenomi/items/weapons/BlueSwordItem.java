// Stand-in for Mine Mine no Mi's BlueSwordItem: a blue-blade sword (a ModSwordItem kind).
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class BlueSwordItem extends ModSwordItem {
   public BlueSwordItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
}
