// Stand-in for Mine Mine no Mi's ModRegistries: the mod's own registries (ability cores, ability component keys).
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;

public class ModRegistries {
   public static final IForgeRegistry<AbilityCore<?>> ABILITIES = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "abilities"));
   public static final IForgeRegistry<AbilityComponentKey<?>> ABILITY_COMPONENTS = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("mineminenomi", "ability_components"));
}
