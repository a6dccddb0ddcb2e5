// Stand-in for Mine Mine no Mi's ModEffects: the mod's status effects, registered in the effect registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;
import xyz.pixelatedw.mineminenomi.effects.FrostbiteEffect;

public class ModEffects {
   public static final RegistryObject<MobEffect> BLEEDING = harmful("bleeding", 0x8A0303);
   public static final RegistryObject<MobEffect> DIZZY = harmful("dizzy", 0xC8C87A);
   public static final RegistryObject<MobEffect> DOKU_POISON = harmful("doku_poison", 0x6A1B9A);
   public static final RegistryObject<MobEffect> FRAGILE = harmful("fragile", 0xB0B0B0);
   public static final RegistryObject<MobEffect> FROZEN = harmful("frozen", 0xA5F2F3);
   public static final RegistryObject<MobEffect> ICE_ONI_FROSTBITE = harmful("ice_oni_frostbite", 0x7FC8FF);
   public static final RegistryObject<MobEffect> FROSTBITE = StandInMod.entry(ForgeRegistries.MOB_EFFECTS, "frostbite", FrostbiteEffect::new);

   private static RegistryObject<MobEffect> harmful(String name, int color) {
      return StandInMod.entry(ForgeRegistries.MOB_EFFECTS, name, () -> new MobEffect(MobEffectCategory.HARMFUL, color) {});
   }
}
