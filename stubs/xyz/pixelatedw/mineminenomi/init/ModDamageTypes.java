// Stand-in for Mine Mine no Mi's ModDamageTypes: the mod's damage type keys.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
   public static final ResourceKey<DamageType> SUN_INCINERATION = key("sun_incineration");
   public static final ResourceKey<DamageType> ABILITY_PROJECTILE = key("ability_projectile");

   private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mineminenomi", id)); }
}
