// Stand-in for Missing no Mi's Thread Pull ability: moves the user.
package com.inovactio.inomissing.abilities.kumokumorosamygale;
import com.inovactio.inomissing.abilities.MissingAbility;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
public class ThreadPullAbility extends MissingAbility {
   public static final RegistryObject<AbilityCore<ThreadPullAbility>> INSTANCE = register("thread_pull", "Thread Pull", ThreadPullAbility::new);
   public ThreadPullAbility(AbilityCore<? extends ThreadPullAbility> core) { super(core); this.lunge(2.0F, 0.4F).cooldown(80); }
}
