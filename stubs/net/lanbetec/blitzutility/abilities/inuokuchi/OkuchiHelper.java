// Stand-in for Blitz Utility's OkuchiHelper: ice and cold-biome checks and the cold bonus (faster cooldowns) of the Okuchi no Makami's abilities.
package net.lanbetec.blitzutility.abilities.inuokuchi;

import java.util.UUID;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.BonusOperation;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;

public class OkuchiHelper {
   public static final TagKey<Block> ICE = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("ice"));
   public static final TagKey<Biome> COLD = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_cold"));
   private static final UUID COLD_BONUS = UUID.fromString("0C0FD5A1-7E2B-4C1D-9A1F-6B2E3D4C5F60");

   public static boolean isOnIce(Entity entity) {
      return entity.m_9236_().m_8055_(entity.m_20183_().m_7495_()).m_204336_(ICE);
   }

   public static boolean isColdBiome(Entity entity) {
      return entity.m_9236_().m_204166_(entity.m_20183_()).m_203656_(COLD);
   }

   public static void applyColdBonus(IAbility ability, boolean cold) {
      ability.getComponent(ModAbilityComponents.COOLDOWN.get()).ifPresent(c -> {
         if (cold) c.getBonusManager().addBonus(COLD_BONUS, "Cold Climate", BonusOperation.MUL, 0.75F);
         else c.getBonusManager().removeBonus(COLD_BONUS);
      });
   }
}
