// Stand-in for CartAddon's CartEffects: its status effects (Hebi Poison, a poison that hurts every second).
package net.brachiobombastudios.cartaddon.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CartEffects {
   public static final RegistryObject<MobEffect> HEBI_POISON = RegistryObject.create(new ResourceLocation("cartaddon", "hebi_poison"), ForgeRegistries.MOB_EFFECTS);

   public static void register() {
      ForgeRegistries.MOB_EFFECTS.register(HEBI_POISON.getId(), new MobEffect(MobEffectCategory.HARMFUL, 0x4E8F2E) {
         public boolean m_6584_(int duration, int amplifier) { return duration % 20 == 0; }
         public void m_6742_(LivingEntity entity, int amplifier) {
            if (entity.m_21223_() > 1.0F) entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F + amplifier);
         }
      });
   }
}
