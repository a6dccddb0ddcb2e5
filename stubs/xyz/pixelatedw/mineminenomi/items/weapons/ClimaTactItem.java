// Stand-in for Mine Mine no Mi's ClimaTactItem: the Clima-Tact staff weapon.
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class ClimaTactItem extends ModSwordItem {
   public ClimaTactItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
}
