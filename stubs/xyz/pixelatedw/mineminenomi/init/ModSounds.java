// Stand-in for Mine Mine no Mi's ModSounds: the mod's sound events, registered in the sound event registry by StandInMod.load().
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.StandInMod;

public class ModSounds {
   private static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", "sound_event"));
   public static final RegistryObject<SoundEvent> SHIGAN_SFX = sound("shigan_sfx");
   public static final RegistryObject<SoundEvent> EL_THOR_SFX = sound("el_thor_sfx");

   private static RegistryObject<SoundEvent> sound(String name) {
      return StandInMod.entry(SOUND_EVENTS, name, () -> SoundEvent.m_262824_(new ResourceLocation("mineminenomi", name)));
   }
}
