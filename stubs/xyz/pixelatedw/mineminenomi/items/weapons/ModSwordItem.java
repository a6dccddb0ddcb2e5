// Stand-in for Mine Mine no Mi's ModSwordItem: the mod's plain sword item.
package xyz.pixelatedw.mineminenomi.items.weapons;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ModSwordItem extends SwordItem {
   public ModSwordItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }
}
