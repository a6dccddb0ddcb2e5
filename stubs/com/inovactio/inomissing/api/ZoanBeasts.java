// Stand-in for Missing no Mi's ZoanBeasts: the table of Missing no Mi's Zoan fruits with the abilities each gives its beast, and the goals that let a mob use them.
package com.inovactio.inomissing.api;
import com.inovactio.inomissing.abilities.battobattovampire.*;
import com.inovactio.inomissing.abilities.hebihebiorochi.*;
import com.inovactio.inomissing.abilities.hitohitoonyudo.*;
import com.inovactio.inomissing.abilities.inuinudachshund.*;
import com.inovactio.inomissing.abilities.inuinukyubi.*;
import com.inovactio.inomissing.abilities.inuinutanuki.*;
import com.inovactio.inomissing.abilities.inuinuwolf.*;
import com.inovactio.inomissing.abilities.kumokumorosamygale.*;
import com.inovactio.inomissing.abilities.mushikabutomushi.*;
import com.inovactio.inomissing.abilities.mushisuzumebachi.*;
import com.inovactio.inomissing.abilities.nekonekosabertiger.*;
import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.*;
import com.inovactio.inomissing.abilities.ryuryuspinosaurus.*;
import com.inovactio.inomissing.abilities.ryuryutriceratops.*;
import com.inovactio.inomissing.abilities.tamatama.*;
import com.inovactio.inomissing.abilities.toritorialbatross.*;
import com.inovactio.inomissing.abilities.toritorieagle.*;
import com.inovactio.inomissing.abilities.toritorifalcon.*;
import com.inovactio.inomissing.abilities.umaumapegasus.*;
import com.inovactio.inomissing.abilities.uouoseiryu.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.registries.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.entities.ai.goals.abilities.CloseMeleeAbilityWrapperGoal;
public class ZoanBeasts {
   public record Beast(ResourceLocation fruit, FruitType type, List<ResourceLocation> morphs, List<RegistryObject<? extends AbilityCore<?>>> abilities) {}
   private static final Map<ResourceLocation, Beast> BEASTS = new LinkedHashMap<>();
   static {
      beast("batto_batto_no_mi_model_vampire", "batto_batto_vampire_fly batto_batto_vampire_assault", FruitType.MYTHICAL_ZOAN, BatSwarmAbility.INSTANCE, DarkShotAbility.INSTANCE, DarknessAbility.INSTANCE, DrainingBiteAbility.INSTANCE, EcholocationAbility.INSTANCE, GiveBackAbility.INSTANCE, RedDashAbility.INSTANCE, WingSlashAbility.INSTANCE);
      beast("hebi_hebi_no_mi_model_yamata_no_orochi", "hebi_hebi_orochi_guard hebi_hebi_orochi_heavy", FruitType.MYTHICAL_ZOAN, CoiledGuardAbility.INSTANCE, DevourAbility.INSTANCE, EightLivesAbility.INSTANCE, EightfoldStrikeAbility.INSTANCE, JawGrabAbility.INSTANCE, LongNeckAbility.INSTANCE, MultiBiteAbility.INSTANCE, ThrashAbility.INSTANCE);
      beast("hito_hito_no_mi_model_onyudo", "hito_hito_onyudo_guard hito_hito_onyudo_heavy", FruitType.MYTHICAL_ZOAN, DreadGazeAbility.INSTANCE, EarthSplitterAbility.INSTANCE, GiantsStompAbility.INSTANCE, GreatSweepAbility.INSTANCE, LongThrustAbility.INSTANCE, MonksGuardAbility.INSTANCE);
      beast("inu_inu_no_mi_model_dachshund", "", FruitType.ZOAN, BigBarkAbility.INSTANCE, WontLetGoAbility.INSTANCE);
      beast("inu_inu_no_mi_model_kyubi_no_kitsune", "inu_inu_kyubi_walk inu_inu_kyubi_heavy", FruitType.MYTHICAL_ZOAN, FoxFireAbility.INSTANCE, FoxFireRingAbility.INSTANCE, KyubiDisguiseAbility.INSTANCE, KyubiTailSweepAbility.INSTANCE, NineTailsAbility.INSTANCE, VanishAbility.INSTANCE);
      beast("inu_inu_no_mi_model_tanuki", "inu_inu_tanuki_walk inu_inu_tanuki_heavy", FruitType.ZOAN, BurrowAbility.INSTANCE, ScurryAbility.INSTANCE, TailSwipeAbility.INSTANCE, TanukiBiteAbility.INSTANCE, TanukiPlayDeadAbility.INSTANCE);
      beast("inu_inu_no_mi_model_wolf", "inu_inu_wolf_walk inu_inu_wolf_heavy", FruitType.ZOAN, GekkoJusshiganAbility.INSTANCE, JusshiganAbility.INSTANCE, KamitsukiAbility.INSTANCE, KyukakuAbility.INSTANCE, RankyakuKoroAbility.INSTANCE, RogaNoKamaeAbility.INSTANCE, ShippuAbility.INSTANCE, ToboeAbility.INSTANCE);
      beast("kumo_kumo_no_mi_model_rosamygale_grauvogeli", "kumo_kumo_rosamygale_walk kumo_kumo_rosamygale_heavy", FruitType.ANCIENT_ZOAN, CocoonAbility.INSTANCE, HardGumAbility.INSTANCE, IkidomariaAbility.INSTANCE, MarianetteAbility.INSTANCE, OshizumariaAbility.INSTANCE, ThreadPullAbility.INSTANCE, VenomBiteAbility.INSTANCE, WallWalkerAbility.INSTANCE, WebTrapAbility.INSTANCE);
      beast("mushi_mushi_no_mi_model_kabutomushi", "kabutomushi_walk kabutomushi_heavy", FruitType.ZOAN, BeetleRamAbility.INSTANCE, BeetleUpperAbility.INSTANCE, FourArmRushAbility.INSTANCE, HornDiveAbility.INSTANCE, HornTossAbility.INSTANCE, ShellGuardAbility.INSTANCE);
      beast("mushi_mushi_no_mi_model_suzumebachi", "suzumebachi_walk suzumebachi_heavy", FruitType.ZOAN, MandibleBiteAbility.INSTANCE, NeedleDashAbility.INSTANCE, NumbingStingAbility.INSTANCE, PinkHornetsAbility.INSTANCE, StingerAbility.INSTANCE, VenomSprayAbility.INSTANCE);
      beast("neko_neko_no_mi_model_saber_tiger", "neko_neko_saber_tiger_walk neko_neko_saber_tiger_heavy", FruitType.ANCIENT_ZOAN, ClawRakeAbility.INSTANCE, EvasiveLeapAbility.INSTANCE, GaganAbility.INSTANCE, PounceAbility.INSTANCE, RoarAbility.INSTANCE, SaberBiteAbility.INSTANCE, ShiganMadaraAbility.INSTANCE, TekkaiKibasenAbility.INSTANCE, ThroatHoldAbility.INSTANCE);
      beast("ryu_ryu_no_mi_model_pachycephalosaurus", "ryu_ryu_pachycephalosaurus_walk ryu_ryu_pachycephalosaurus_heavy", FruitType.ANCIENT_ZOAN, PinDownAbility.INSTANCE, SkullBarrageAbility.INSTANCE, SkullSmashAbility.INSTANCE, TailSweepAbility.INSTANCE, ThickSkullAbility.INSTANCE, UlMeteorAbility.INSTANCE, UlZuganAbility.INSTANCE, WallBreakerAbility.INSTANCE);
      beast("ryu_ryu_no_mi_model_spinosaurus", "ryu_ryu_spinosaurus_walk ryu_ryu_spinosaurus_heavy", FruitType.ANCIENT_ZOAN, ClingAbility.INSTANCE, CrushingLeapAbility.INSTANCE, FrenzyAbility.INSTANCE, JawCrushAbility.INSTANCE, PaddleTailAbility.INSTANCE, RendingClawAbility.INSTANCE, ShredAbility.INSTANCE);
      beast("ryu_ryu_no_mi_model_triceratops", "ryu_ryu_triceratops_guard ryu_ryu_triceratops_heavy", FruitType.ANCIENT_ZOAN, FrillFlightAbility.INSTANCE, GroundStompAbility.INSTANCE, HeliceratopsAbility.INSTANCE, HornChargeAbility.INSTANCE, HornLiftAbility.INSTANCE, MagnumceratopsAbility.INSTANCE, TamaceratopsAbility.INSTANCE, ThickHideAbility.INSTANCE, TriceratopsFlightAbility.INSTANCE);
      beast("tama_tama_no_mi", "tama_tama_rooster tama_tama_chick", FruitType.ZOAN, ChickDashAbility.INSTANCE, CrowAbility.INSTANCE, PeckAbility.INSTANCE, WingFlurryAbility.INSTANCE);
      beast("tori_tori_no_mi_model_albatross", "tori_tori_albatross_fly tori_tori_albatross_assault", FruitType.ZOAN, BeakStrikeAbility.INSTANCE, WingWallAbility.INSTANCE);
      beast("tori_tori_no_mi_model_eagle", "tori_tori_eagle_fly tori_tori_eagle_assault", FruitType.ZOAN, ScreechAbility.INSTANCE, TalonStrikeAbility.INSTANCE, WingGustAbility.INSTANCE);
      beast("tori_tori_no_mi_model_falcon", "tori_tori_falcon_fly tori_tori_falcon_assault", FruitType.ZOAN, HaneArashiAbility.INSTANCE, HaneTsubuteAbility.INSTANCE, HayabusaNoMeAbility.INSTANCE, KagizumeAbility.INSTANCE, KyukokaAbility.INSTANCE, TobizumeAbility.INSTANCE, TsukamiOtoshiAbility.INSTANCE);
      beast("uma_uma_no_mi_model_pegasus", "uma_uma_pegasus_fly uma_uma_pegasus_assault", FruitType.MYTHICAL_ZOAN, PegasusChargeAbility.INSTANCE, PegasusDiveAbility.INSTANCE, PegasusFeatherVolleyAbility.INSTANCE, PegasusHoofKickAbility.INSTANCE, PegasusRearingAbility.INSTANCE, PegasusTailwindAbility.INSTANCE, PegasusWingGustAbility.INSTANCE);
      beast("uo_uo_no_mi_model_seiryu", "", FruitType.MYTHICAL_ZOAN, BoloBreathAbility.INSTANCE, DragonBiteAbility.INSTANCE, DragonClawsAbility.INSTANCE, DragonTailSweepAbility.INSTANCE, KaenDaikoAbility.INSTANCE, KaifuAbility.INSTANCE, SeiryuStormAbility.INSTANCE, SeiryuTatsumakiAbility.INSTANCE, TailGrabAbility.INSTANCE);
   }
   @SafeVarargs
   private static void beast(String fruit, String morphs, FruitType type, RegistryObject<? extends AbilityCore<?>>... abilities) {
      ResourceLocation id = new ResourceLocation("inomissing", fruit);
      List<ResourceLocation> forms = new ArrayList<>();
      for (String morph : morphs.split(" ")) if (!morph.isEmpty()) forms.add(new ResourceLocation("inomissing", morph));
      BEASTS.put(id, new Beast(id, type, List.copyOf(forms), List.of(abilities)));
   }
   public static Collection<Beast> beasts() { return Collections.unmodifiableCollection(BEASTS.values()); }
   public static List<AbilityCore<?>> abilities(ResourceLocation fruit) {
      Beast beast = BEASTS.get(fruit);
      List<AbilityCore<?>> list = new ArrayList<>();
      if (beast != null) for (RegistryObject<? extends AbilityCore<?>> ability : beast.abilities()) list.add(ability.get());
      return list;
   }
   public static boolean addGoals(Mob mob, ResourceLocation fruit) {
      List<AbilityCore<?>> abilities = abilities(fruit);
      for (AbilityCore<?> core : abilities) mob.f_21345_.m_25352_(2, new CloseMeleeAbilityWrapperGoal<>(mob, core));
      return !abilities.isEmpty();
   }
}
