// Stand-in for Mine Mine no Mi's AkumaNoMiBoxItem: a devil fruit box (opening one is not needed here).
package xyz.pixelatedw.mineminenomi.items;

import net.minecraft.world.item.Item;

public class AkumaNoMiBoxItem extends Item {
   public AkumaNoMiBoxItem() { super(new Item.Properties().m_41487_(1)); }
}
