// Stand-in for Minecraft's MobEffect: the attribute modifiers it applies while active.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
   private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
   private String descriptionId;

   protected MobEffect(MobEffectCategory category, int color) {}
   public void m_6742_(LivingEntity entity, int amplifier) {}
   public boolean m_6584_(int duration, int amplifier) { return false; }
   public String m_19481_() {
      if (this.descriptionId == null) {
         ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
         // A null key gives effect.unregistered here, while Minecraft's Util.makeDescriptionId
         // gives effect.unregistered_sadface.
         this.descriptionId = key == null ? "effect.unregistered" : "effect." + key.m_135827_() + "." + key.m_135815_();
      }
      return this.descriptionId;
   }
   public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
      this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), m_19481_(), amount, operation));
      return this;
   }
   public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
      this.attributeModifiers.forEach((attribute, m) -> {
         // Minecraft skips an attribute the map gives null for; there is no such check here.
         AttributeInstance inst = map.m_22146_(attribute);
         inst.m_22120_(m.m_22209_());
         inst.m_22118_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m.m_22218_() * (amplifier + 1), m.m_22217_()));
      });
   }
   public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
      this.attributeModifiers.forEach((attribute, m) -> map.m_22146_(attribute).m_22120_(m.m_22209_()));
   }
}
