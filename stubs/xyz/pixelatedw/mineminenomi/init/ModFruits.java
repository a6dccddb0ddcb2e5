// Stand-in for Mine Mine no Mi's ModFruits: the devil fruit items (AkumaNoMiItem with their FruitType), registered in the item registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class ModFruits {
   public static final RegistryObject<AkumaNoMiItem> USHI_USHI_NO_MI_GIRAFFE = fruit("ushi_ushi_no_mi_model_giraffe", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> USHI_USHI_NO_MI_BISON = fruit("ushi_ushi_no_mi_model_bison", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> ZOU_ZOU_NO_MI = fruit("zou_zou_no_mi", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> KAME_KAME_NO_MI = fruit("kame_kame_no_mi", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> MOGU_MOGU_NO_MI = fruit("mogu_mogu_no_mi", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> SAI_SAI_NO_MI = fruit("sai_sai_no_mi", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> SARA_SARA_NO_MI_AXOLOTL = fruit("sara_sara_no_mi_model_axolotl", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> NEKO_NEKO_NO_MI_LEOPARD = fruit("neko_neko_no_mi_model_leopard", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> HITO_HITO_NO_MI = fruit("hito_hito_no_mi", FruitType.ZOAN);
   public static final RegistryObject<AkumaNoMiItem> RYU_RYU_NO_MI_ALLOSAURUS = fruit("ryu_ryu_no_mi_model_allosaurus", FruitType.ANCIENT_ZOAN);
   public static final RegistryObject<AkumaNoMiItem> RYU_RYU_NO_MI_BRACHIOSAURUS = fruit("ryu_ryu_no_mi_model_brachiosaurus", FruitType.ANCIENT_ZOAN);
   public static final RegistryObject<AkumaNoMiItem> RYU_RYU_NO_MI_PTERANODON = fruit("ryu_ryu_no_mi_model_pteranodon", FruitType.ANCIENT_ZOAN);
   public static final RegistryObject<AkumaNoMiItem> ZOU_ZOU_NO_MI_MAMMOTH = fruit("zou_zou_no_mi_model_mammoth", FruitType.ANCIENT_ZOAN);
   public static final RegistryObject<AkumaNoMiItem> TORI_TORI_NO_MI_PHOENIX = fruit("tori_tori_no_mi_model_phoenix", FruitType.MYTHICAL_ZOAN);
   public static final RegistryObject<AkumaNoMiItem> HITO_HITO_NO_MI_DAIBUTSU = fruit("hito_hito_no_mi_model_daibutsu", FruitType.MYTHICAL_ZOAN);

   private static RegistryObject<AkumaNoMiItem> fruit(String name, FruitType type) {
      return StandInMod.entry(ForgeRegistries.ITEMS, name, () -> new AkumaNoMiItem(type));
   }
}
