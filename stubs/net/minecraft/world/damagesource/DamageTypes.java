// Stand-in for Minecraft's DamageTypes: damage type keys, their types and the vanilla tags they belong to.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;

public interface DamageTypes {
   ResourceKey<DamageType> f_268631_ = key("in_fire");
   ResourceKey<DamageType> f_268468_ = key("on_fire");
   ResourceKey<DamageType> f_268546_ = key("lava");

   private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id)); }
   /**
    * Any key gets a type named by its path; Minecraft's registered types use other message ids,
    * such as inFire for in_fire.
    */
   static DamageType get(ResourceKey<DamageType> key) { return Bootstrap.TYPES.computeIfAbsent(key, k -> new DamageType(k.m_135782_().m_135815_(), 0.1F)); }

   final class Bootstrap {
      private static final Map<ResourceKey<DamageType>, DamageType> TYPES = new ConcurrentHashMap<>();
      static final ResourceKey<DamageType> GENERIC = key("generic"), PLAYER_ATTACK = key("player_attack"), MOB_ATTACK = key("mob_attack"), LIGHTNING_BOLT = key("lightning_bolt");
      static {
         DamageTypeTags.f_268745_.add(get(f_268631_), get(f_268468_), get(f_268546_), get(key("hot_floor")), get(key("fireball")), get(key("unattributed_fireball")));
         DamageTypeTags.f_268725_.add(get(LIGHTNING_BOLT));
      }
   }
}
