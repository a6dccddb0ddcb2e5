// Stand-in for Forge's ForgeMod: Forge's own attributes, registered straight into ForgeRegistries.ATTRIBUTES.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
   public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D).m_22084_(true));

   private static RegistryObject<Attribute> attribute(String name, Attribute attribute) {
      ResourceLocation id = new ResourceLocation("forge", name);
      // Registers as soon as the class loads, where Forge defers this to its registry event.
      ForgeRegistries.ATTRIBUTES.register(id, attribute);
      return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
   }
}
