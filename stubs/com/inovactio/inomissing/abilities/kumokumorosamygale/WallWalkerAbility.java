// Stand-in for Missing no Mi's Wall Walker ability: a passive that lets its owner climb the walls it walks against.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import com.inovactio.inomissing.abilities.MissingPassive;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
public class WallWalkerAbility extends MissingPassive {
   public static final RegistryObject<AbilityCore<WallWalkerAbility>> INSTANCE = MissingAbility.register("wall_walker", "Wall Walker", AbilityType.PASSIVE, WallWalkerAbility::new);
   public WallWalkerAbility(AbilityCore<? extends WallWalkerAbility> core) { super(core); }
   @Override
   protected void during(LivingEntity entity) {
      if (entity.f_19862_) entity.m_20256_(entity.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82520_(0.0D, 0.2D, 0.0D));
   }
}
