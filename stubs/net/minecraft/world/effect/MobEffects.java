// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names, registered when this class loads.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
   public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL, 0x33EBFF).m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
   public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL, 0x8BAFE0).m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
   public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL, 0xFFC700).m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0, AttributeModifier.Operation.ADDITION);
   public static final MobEffect f_19605_ = reg("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
      @Override public void m_6742_(net.minecraft.world.entity.LivingEntity e, int amp) { if (e.m_21223_() < e.m_21233_()) e.m_5634_(1.0F); }
      @Override public boolean m_6584_(int duration, int amp) { int k = 50 >> amp; return k <= 0 || duration % k == 0; }
   });
   public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL, 0x9146F0);
   public static final MobEffect f_19607_ = reg("fire_resistance", MobEffectCategory.BENEFICIAL, 0xFF9900);
   public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL, 0x484D48).m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0, AttributeModifier.Operation.ADDITION);
   public static final MobEffect f_19614_ = reg("poison", new MobEffect(MobEffectCategory.HARMFUL, 0x87A363) {
      // Minecraft's poison hurts with the magic damage source, not a generic one.
      @Override public void m_6742_(net.minecraft.world.entity.LivingEntity e, int amp) { if (e.m_21223_() > 1.0F) e.m_6469_(e.m_269291_().m_269425_(), 1.0F); }
      @Override public boolean m_6584_(int duration, int amp) { int k = 25 >> amp; return k <= 0 || duration % k == 0; }
   });
   public static final MobEffect f_19609_ = reg("invisibility", MobEffectCategory.BENEFICIAL, 0xF6F6F6);
   public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL, 0x1F1F23);
   public static final MobEffect f_19619_ = reg("glowing", MobEffectCategory.NEUTRAL, 0x94A061);
   public static final MobEffect f_19591_ = reg("slow_falling", MobEffectCategory.BENEFICIAL, 0xF3CFB9);

   private static MobEffect reg(String id, MobEffectCategory category, int color) { return reg(id, new MobEffect(category, color)); }
   private static MobEffect reg(String id, MobEffect effect) {
      ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", id), effect);
      return effect;
   }
}
