// Stand-in for Blitz Utility's BlitzUtilityEffects: its status effects (sleep paralysis, flash freeze, hell flame, ice skating).
package net.lanbetec.blitzutility.init;

import net.lanbetec.blitzutility.StandInMod;
import net.lanbetec.blitzutility.effects.SleepParalysisEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlitzUtilityEffects {
   public static final RegistryObject<MobEffect> SLEEP_PARALYSIS = StandInMod.entry(ForgeRegistries.MOB_EFFECTS, "sleep_paralysis", SleepParalysisEffect::new);
   public static final RegistryObject<MobEffect> FLASH_FREEZE = StandInMod.entry(ForgeRegistries.MOB_EFFECTS, "flash_freeze", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xBFEFFF) {}
      .m_19472_(Attributes.f_22279_, "5C0F7A5E-2B1D-4C49-9E7B-51C7E0A1D003", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
   public static final RegistryObject<MobEffect> HELL_FLAME = StandInMod.entry(ForgeRegistries.MOB_EFFECTS, "hell_flame", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x5A0E8A) {
      public boolean m_6584_(int duration, int amplifier) { return duration % 20 == 0; }
      public void m_6742_(LivingEntity entity, int amplifier) {
         entity.m_20254_(1);
         entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F + amplifier);
      }
   });
   public static final RegistryObject<MobEffect> ICE_SKATING = StandInMod.entry(ForgeRegistries.MOB_EFFECTS, "ice_skating", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xD6F4FF) {}
      .m_19472_(Attributes.f_22279_, "5C0F7A5E-2B1D-4C49-9E7B-51C7E0A1D004", 0.4D, AttributeModifier.Operation.MULTIPLY_TOTAL));
}
