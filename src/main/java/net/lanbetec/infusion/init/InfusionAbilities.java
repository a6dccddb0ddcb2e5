/*
 * Makes each ability class build its static INSTANCE by reading that instance's id, then calls
 * ZoanInfusions.init. The abilities are touched in groups that follow their packages. The returned
 * ids are thrown away, because only the side effect of loading each class matters.
 * ZoanInfusions.init is the last call, so every ability instance above already exists when it
 * runs. The class keeps no state, and its one static method is the only entry point.
 */
package net.lanbetec.infusion.init;

import net.lanbetec.infusion.abilities.allosaurus.AllosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AllosaurusWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AncientBiteWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AncientTailSpinWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlHealWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.PlayDeadSummonAbility;
import net.lanbetec.infusion.abilities.axolotl.PoisonSpitWeaponAbility;
import net.lanbetec.infusion.abilities.bison.BisonHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.bison.BisonSmashSummonAbility;
import net.lanbetec.infusion.abilities.bison.BisonWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.bison.FiddleBanffWeaponAbility;
import net.lanbetec.infusion.abilities.bison.KokuteiCrossWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachioBomberWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachioGrabWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachiosaurusGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachiosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.daibutsu.DaibutsuPointWeaponAbility;
import net.lanbetec.infusion.abilities.daibutsu.DaibutsuWeaponPointAbility;
import net.lanbetec.infusion.abilities.daibutsu.ImpactBlastWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeBiganWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.hito.RankyakuWeaponAbility;
import net.lanbetec.infusion.abilities.hito.RokuoganWeaponAbility;
import net.lanbetec.infusion.abilities.hito.ShiganWeaponAbility;
import net.lanbetec.infusion.abilities.hito.TekkaiWeaponAbility;
import net.lanbetec.infusion.abilities.kame.KameGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.kame.KameWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.ClawStrikeWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.FerociousLeapWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.LeopardHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.LeopardWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientStompSummonAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientSweepWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientTrunkShotWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.TrampleSummonAbility;
import net.lanbetec.infusion.abilities.mogu.MoguHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.mogu.MoguraBananaWeaponAbility;
import net.lanbetec.infusion.abilities.mogu.MoguraTonpoWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.BlueBirdWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.FujiazamiWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixAssaultPointWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixGoenWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.SaiseiNoHonoWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.TenseiNoSoenSummonAbility;
import net.lanbetec.infusion.abilities.ptera.BarizodonWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.BeakGrabSummonAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonAssaultPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.TankyudonSummonAbility;
import net.lanbetec.infusion.abilities.ptera.TempuraudonWeaponAbility;
import net.lanbetec.infusion.abilities.sai.HornDashWeaponAbility;
import net.lanbetec.infusion.abilities.sai.RhinoSmashSummonAbility;
import net.lanbetec.infusion.abilities.sai.SaiHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.sai.SaiWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.zou.GreatStompSummonAbility;
import net.lanbetec.infusion.abilities.zou.IvoryDartWeaponAbility;
import net.lanbetec.infusion.abilities.zou.IvoryStompWeaponAbility;
import net.lanbetec.infusion.abilities.zou.TrunkShotWeaponAbility;
import net.lanbetec.infusion.abilities.zou.ZouGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.zou.ZouHeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.ZoanInfusions;

public class InfusionAbilities {

   /**
    * Under the Java rules, reading a static field of a class makes that class initialize, so each
    * line below builds the matching INSTANCE if it is not built yet. If init is called a second
    * time, the classes are already initialized and only the getId reads repeat. A new ability
    * class needs its own line here, or its INSTANCE stays unbuilt until some other code first
    * touches that class.
    */
   public static void init() {
      // The id returned here is ignored. If an INSTANCE were null, this call would throw a
      // NullPointerException, and no later ability and no ZoanInfusions.init would run, so a
      // failure here stops the whole chain at that line.
      GiraffeWalkPointWeaponAbility.INSTANCE.getId();
      GiraffeHeavyPointWeaponAbility.INSTANCE.getId();
      GiraffeBiganWeaponAbility.INSTANCE.getId();
      // The bison group has five entries: two Point abilities, two weapon moves and one summon
      // ability, all loaded in the same way.
      BisonWalkPointWeaponAbility.INSTANCE.getId();
      BisonHeavyPointWeaponAbility.INSTANCE.getId();
      FiddleBanffWeaponAbility.INSTANCE.getId();
      KokuteiCrossWeaponAbility.INSTANCE.getId();
      BisonSmashSummonAbility.INSTANCE.getId();
      ZouGuardPointWeaponAbility.INSTANCE.getId();
      ZouHeavyPointWeaponAbility.INSTANCE.getId();
      TrunkShotWeaponAbility.INSTANCE.getId();
      IvoryStompWeaponAbility.INSTANCE.getId();
      IvoryDartWeaponAbility.INSTANCE.getId();
      GreatStompSummonAbility.INSTANCE.getId();
      // The kame group has only two entries, both Point abilities, and no weapon move or summon.
      KameGuardPointWeaponAbility.INSTANCE.getId();
      KameWalkPointWeaponAbility.INSTANCE.getId();
      MoguHeavyPointWeaponAbility.INSTANCE.getId();
      MoguraBananaWeaponAbility.INSTANCE.getId();
      MoguraTonpoWeaponAbility.INSTANCE.getId();
      SaiWalkPointWeaponAbility.INSTANCE.getId();
      SaiHeavyPointWeaponAbility.INSTANCE.getId();
      HornDashWeaponAbility.INSTANCE.getId();
      RhinoSmashSummonAbility.INSTANCE.getId();
      AxolotlWalkPointWeaponAbility.INSTANCE.getId();
      AxolotlHeavyPointWeaponAbility.INSTANCE.getId();
      PoisonSpitWeaponAbility.INSTANCE.getId();
      AxolotlHealWeaponAbility.INSTANCE.getId();
      PlayDeadSummonAbility.INSTANCE.getId();
      LeopardWalkPointWeaponAbility.INSTANCE.getId();
      LeopardHeavyPointWeaponAbility.INSTANCE.getId();
      ClawStrikeWeaponAbility.INSTANCE.getId();
      FerociousLeapWeaponAbility.INSTANCE.getId();
      // None of the hito abilities carries a Point or Summon suffix, unlike the other groups, but
      // each still needs its INSTANCE read here.
      RankyakuWeaponAbility.INSTANCE.getId();
      ShiganWeaponAbility.INSTANCE.getId();
      RokuoganWeaponAbility.INSTANCE.getId();
      TekkaiWeaponAbility.INSTANCE.getId();
      AllosaurusWalkPointWeaponAbility.INSTANCE.getId();
      AllosaurusHeavyPointWeaponAbility.INSTANCE.getId();
      AncientBiteWeaponAbility.INSTANCE.getId();
      AncientTailSpinWeaponAbility.INSTANCE.getId();
      BrachiosaurusGuardPointWeaponAbility.INSTANCE.getId();
      BrachiosaurusHeavyPointWeaponAbility.INSTANCE.getId();
      BrachioBomberWeaponAbility.INSTANCE.getId();
      BrachioGrabWeaponAbility.INSTANCE.getId();
      PteranodonFlyPointWeaponAbility.INSTANCE.getId();
      PteranodonAssaultPointWeaponAbility.INSTANCE.getId();
      BarizodonWeaponAbility.INSTANCE.getId();
      TempuraudonWeaponAbility.INSTANCE.getId();
      BeakGrabSummonAbility.INSTANCE.getId();
      TankyudonSummonAbility.INSTANCE.getId();
      MammothGuardPointWeaponAbility.INSTANCE.getId();
      MammothHeavyPointWeaponAbility.INSTANCE.getId();
      AncientTrunkShotWeaponAbility.INSTANCE.getId();
      AncientSweepWeaponAbility.INSTANCE.getId();
      AncientStompSummonAbility.INSTANCE.getId();
      TrampleSummonAbility.INSTANCE.getId();
      // The phoenix group is the largest here, with seven entries, including one summon ability as
      // its last line.
      PhoenixFlyPointWeaponAbility.INSTANCE.getId();
      PhoenixAssaultPointWeaponAbility.INSTANCE.getId();
      SaiseiNoHonoWeaponAbility.INSTANCE.getId();
      PhoenixGoenWeaponAbility.INSTANCE.getId();
      BlueBirdWeaponAbility.INSTANCE.getId();
      FujiazamiWeaponAbility.INSTANCE.getId();
      TenseiNoSoenSummonAbility.INSTANCE.getId();
      // These two daibutsu classes are different types whose names swap the words Point and
      // Weapon, so each one needs its own line.
      DaibutsuPointWeaponAbility.INSTANCE.getId();
      DaibutsuWeaponPointAbility.INSTANCE.getId();
      ImpactBlastWeaponAbility.INSTANCE.getId();
      // This runs only after every ability class above has initialized, so any ability INSTANCE
      // that ZoanInfusions.init reads is already constructed.
      ZoanInfusions.init();
   }
}
