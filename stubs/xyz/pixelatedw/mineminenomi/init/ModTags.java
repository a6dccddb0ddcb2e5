// Stand-in for Mine Mine no Mi's ModTags: the mod's item and block tags.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
   public static class Items {
      public static final TagKey<Item> GREAT_GRADE = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("mineminenomi", "great_grade"));
      public static final TagKey<Item> SUPREME_GRADE = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("mineminenomi", "supreme_grade"));
   }

   public static class Blocks {
      public static final TagKey<Block> BLOCK_PROT_FOLIAGE = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineminenomi", "block_prot_foliage"));
   }
}
