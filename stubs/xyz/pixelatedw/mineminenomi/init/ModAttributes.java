// Stand-in for Mine Mine no Mi's ModAttributes: the mod's entity attributes, registered in the attribute registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;

public class ModAttributes {
   public static final RegistryObject<Attribute> TOUGHNESS = attribute("toughness", 0.0D, 0.0D, 1024.0D);
   public static final RegistryObject<Attribute> REGEN_RATE = attribute("regen_rate", 1.0D, 0.0D, 1024.0D);
   public static final RegistryObject<Attribute> PUNCH_DAMAGE = attribute("punch_damage", 0.0D, 0.0D, 1024.0D);

   private static RegistryObject<Attribute> attribute(String name, double base, double min, double max) {
      return StandInMod.entry(ForgeRegistries.ATTRIBUTES, name, () -> new RangedAttribute("attribute.name.mineminenomi." + name, base, min, max));
   }
}
