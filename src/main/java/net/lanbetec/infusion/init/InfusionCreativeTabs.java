/*
 * Declares one creative tab through InfusionModRegistry and gives it a title and an icon supplier.
 * The tab's item callback adds nothing, so the tab has no entries. The empty init only makes the
 * class load, which runs the static registration.
 */
package net.lanbetec.infusion.init;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

import xyz.pixelatedw.mineminenomi.init.ModWeapons;

public class InfusionCreativeTabs {

   private static final Component INFUSION_TAB_TITLE = Component.m_237115_("itemGroup.infusion.infusion_no_mi");
   /**
    * The icon item is read lazily from ModWeapons.YORU inside a supplier, so the tab only needs
    * that item to exist once the icon is first asked for.
    */
   public static final RegistryObject<CreativeModeTab> INFUSION_TAB = InfusionModRegistry.registerCreativeTab(
      "Infusion no Mi",
      () -> CreativeModeTab.builder()
         .m_257737_(() -> new ItemStack((ItemLike)ModWeapons.YORU.get()))
         .m_257941_(INFUSION_TAB_TITLE)
         .m_257501_((params, output) -> {
         })
         .m_257652_()
   );

   public static void init() {
   }
}
