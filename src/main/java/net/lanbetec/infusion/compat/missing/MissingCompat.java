/*
 * Wires the fruits in MissingFruits into the infusion system through one static entry point, init,
 * which takes the mod event bus. It first forces every ability singleton to initialize, then sets
 * up entities and attaches handlers to both the mod bus and the Forge game bus. It then ties each
 * fruit's morph ids to that fruit and registers one ZoanInfusion per fruit, each holding weapon
 * and summon ability suppliers. Client renderers are hooked last, and only on the physical client.
 * The class keeps no state of its own; everything it sets up lives in the registries and buses it
 * calls into.
 */
package net.lanbetec.infusion.compat.missing;

import java.util.List;

import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.BatSwarmSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.DarkShotWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.DarknessWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.DrainingBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.EcholocationWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.GiveBackWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.RedDashSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.VampireAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.VampireFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.battobattovampire.WingSlashWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.CoiledGuardWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.DevourSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.EightLivesSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.EightfoldStrikeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.JawGrabSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.LongNeckWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.MultiBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.OrochiGuardPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.OrochiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi.ThrashSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.DreadGazeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.EarthSplitterSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.GiantsStompSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.GreatSweepWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.LongThrustWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.MonksGuardWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.OnyudoGuardPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo.OnyudoHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinudachshund.BigBarkWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinudachshund.DachshundHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinudachshund.DachshundWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinudachshund.WontLetGoWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.FoxFireRingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.FoxFireWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiDisguiseSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiTailSweepWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.KyubiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.NineTailsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinukyubi.VanishSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.BurrowSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.PlayDeadSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.ScurrySummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TailSwipeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinutanuki.TanukiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.GekkoJusshiganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.JusshiganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.KamitsukiSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.KyukakuWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.RankyakuKoroWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.RogaNoKamaeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.ShippuSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.ToboeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.WolfHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.WolfWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.CocoonWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.HardGumWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.IkidomariaWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.MarianetteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.OshizumariaWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.RosamygaleGuardPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.RosamygaleWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.ThreadPullWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.VenomBiteSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.WallWalkerSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale.WebTrapSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.BeetleRamSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.BeetleUpperWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.FourArmRushWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.HornDiveWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.HornTossWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.KabutomushiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.KabutomushiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi.ShellGuardWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.MandibleBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.NeedleDashWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.NumbingStingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.PinkHornetsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.StingerWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.SuzumebachiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.SuzumebachiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi.VenomSprayWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.ClawRakeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.EvasiveLeapSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.GaganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.PounceSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.RoarSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.SaberBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.SaberTigerHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.SaberTigerWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.ShiganMadaraWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.TekkaiKibasenWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger.ThroatHoldSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.PachycephalosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.PachycephalosaurusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.PinDownSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.SkullBarrageWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.TailSweepWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.ThickSkullSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.UlMeteorWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.UlZuganWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus.WallBreakerWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.ClingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.CrushingLeapSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.FrenzySummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.JawCrushSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.PaddleTailSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.RendingClawWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.ShredWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.SpinosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus.SpinosaurusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.FrillFlightWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.GroundStompSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.HeliceratopsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.HornChargeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.HornLiftSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.MagnumceratopsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TamaceratopsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.ThickHideSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TriceratopsFlightWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TriceratopsGuardPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TriceratopsHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.ChickDashSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.CrowWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.PeckWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.TamaRoosterPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.TamaWeaponPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.tamatama.WingFlurrySummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.AlbatrossAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.AlbatrossFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.BeakStrikeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorialbatross.WingWallWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.CarryOffWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.EagleAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.EagleFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.ScreechWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.TalonStrikeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorieagle.WingGustWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.FalconAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.FalconFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.HaneArashiWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.HaneTsubuteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.HayabusaNoMeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.KagizumeWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.KyukokaSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.TobizumeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.toritorifalcon.TsukamiOtoshiSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusChargeSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusDiveSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusFeatherVolleyWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusHoofKickWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusRearingWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusTailwindWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.umaumapegasus.PegasusWingGustWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuBiteWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuBoloBreathWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuClawsWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuKaenDaikoSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuKaifuWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuStormSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTailGrabSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTailSweepSummonAbility;
import net.lanbetec.infusion.compat.missing.abilities.uouoseiryu.SeiryuTatsumakiSummonAbility;
import net.lanbetec.infusion.compat.missing.client.MissingClient;
import net.lanbetec.infusion.compat.missing.entities.inuinudachshund.InfusedDachshundEntity;
import net.lanbetec.infusion.compat.missing.entities.uouoseiryu.InfusedMissingSeiryuEntity;
import net.lanbetec.infusion.infusion.InfusedMorphs;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;

/**
 * Has no fields and only a static method, so callers use it without an instance, and the order of
 * statements inside init is the whole contract.
 */
public class MissingCompat {

    /**
     * Must be given the mod's own event bus, because it adds the listeners for
     * MissingEntities.registerAttributes and MissingClient.registerRenderers there. The steps run
     * in a fixed order: ability classes initialize, entities are set up, game-bus handlers attach,
     * morphs link, infusions register, and then client renderers are hooked. MissingFruits is
     * first touched by the link calls, so it initializes no later than that. Calling init a second
     * time would attach each addListener handler again.
     */
    public static void init(IEventBus modEventBus) {
        // Reading each INSTANCE field makes the JVM initialize that ability class, so its static
        // setup runs here in the listed order, and the id returned by getId is thrown away. The
        // INSTANCE::get references in the register calls below would also initialize a class when
        // they are created. They would do so later, though, after entities and handlers are set
        // up, and in infusion order. If INSTANCE were null, both this call and the bound reference
        // would throw NullPointerException, so such a failure surfaces here first.
        TanukiWalkPointWeaponAbility.INSTANCE.getId();
        TanukiHeavyPointWeaponAbility.INSTANCE.getId();
        TanukiBiteWeaponAbility.INSTANCE.getId();
        TailSwipeWeaponAbility.INSTANCE.getId();

        // Each fruit's summon abilities are touched after its weapon abilities, the same split and
        // order as the two lists handed to that fruit's ZoanInfusion below.
        ScurrySummonAbility.INSTANCE.getId();
        BurrowSummonAbility.INSTANCE.getId();
        PlayDeadSummonAbility.INSTANCE.getId();

        // The wolf block touches eight weapon abilities, the same eight in the same order as the
        // WOLF weapon list below. When adding one, keep both places in step; otherwise the new
        // class initializes only when its reference is built, after entity setup.
        WolfWalkPointWeaponAbility.INSTANCE.getId();
        WolfHeavyPointWeaponAbility.INSTANCE.getId();
        RankyakuKoroWeaponAbility.INSTANCE.getId();
        RogaNoKamaeWeaponAbility.INSTANCE.getId();
        GekkoJusshiganWeaponAbility.INSTANCE.getId();
        JusshiganWeaponAbility.INSTANCE.getId();
        KyukakuWeaponAbility.INSTANCE.getId();
        ToboeWeaponAbility.INSTANCE.getId();

        // The wolf has two summons, Shippu and Kamitsuki, and both appear again in the WOLF summon
        // list.
        ShippuSummonAbility.INSTANCE.getId();
        KamitsukiSummonAbility.INSTANCE.getId();

        // The beetle's seven weapon abilities run through ShellGuard. BeetleRam follows without a
        // blank line, but it is a summon and goes in the KABUTO summon list.
        KabutomushiWalkPointWeaponAbility.INSTANCE.getId();
        KabutomushiHeavyPointWeaponAbility.INSTANCE.getId();
        BeetleUpperWeaponAbility.INSTANCE.getId();
        HornTossWeaponAbility.INSTANCE.getId();
        HornDiveWeaponAbility.INSTANCE.getId();
        FourArmRushWeaponAbility.INSTANCE.getId();
        ShellGuardWeaponAbility.INSTANCE.getId();
        BeetleRamSummonAbility.INSTANCE.getId();

        // Suzumebachi Abilities
        SuzumebachiWalkPointWeaponAbility.INSTANCE.getId();
        // Suzumebachi has eight weapon abilities and no summon ability; its infusion below is
        // built with List.of() for summons.
        SuzumebachiHeavyPointWeaponAbility.INSTANCE.getId();
        StingerWeaponAbility.INSTANCE.getId();
        PinkHornetsWeaponAbility.INSTANCE.getId();
        NeedleDashWeaponAbility.INSTANCE.getId();
        VenomSprayWeaponAbility.INSTANCE.getId();
        NumbingStingWeaponAbility.INSTANCE.getId();
        MandibleBiteWeaponAbility.INSTANCE.getId();

        // Eagle Abilities
        EagleFlyPointWeaponAbility.INSTANCE.getId();
        // Eagle lists six weapon abilities, fly and assault points first, and no summons.
        EagleAssaultPointWeaponAbility.INSTANCE.getId();
        TalonStrikeWeaponAbility.INSTANCE.getId();
        CarryOffWeaponAbility.INSTANCE.getId();
        WingGustWeaponAbility.INSTANCE.getId();
        ScreechWeaponAbility.INSTANCE.getId();

        // Falcon Abilities
        FalconFlyPointWeaponAbility.INSTANCE.getId();
        // Falcon's six weapons end at HayabusaNoMe. The three summons after it keep the order
        // Kyukoka, TsukamiOtoshi, Tobizume in the FALCON summon list.
        FalconAssaultPointWeaponAbility.INSTANCE.getId();
        KagizumeWeaponAbility.INSTANCE.getId();
        HaneArashiWeaponAbility.INSTANCE.getId();
        HaneTsubuteWeaponAbility.INSTANCE.getId();
        HayabusaNoMeWeaponAbility.INSTANCE.getId();
        KyukokaSummonAbility.INSTANCE.getId();
        TsukamiOtoshiSummonAbility.INSTANCE.getId();
        TobizumeSummonAbility.INSTANCE.getId();

        // Tama Abilities
        TamaRoosterPointWeaponAbility.INSTANCE.getId();
        // Tama's leading pair is TamaRoosterPoint and TamaWeaponPoint. The morphs linked to TAMA
        // below are named rooster and chick instead.
        TamaWeaponPointWeaponAbility.INSTANCE.getId();
        PeckWeaponAbility.INSTANCE.getId();
        CrowWeaponAbility.INSTANCE.getId();
        ChickDashSummonAbility.INSTANCE.getId();
        WingFlurrySummonAbility.INSTANCE.getId();

        // Albatross Abilities
        AlbatrossFlyPointWeaponAbility.INSTANCE.getId();
        // Albatross has four weapon abilities, tied with tanuki, tama and dachshund for the
        // fewest, and no summons.
        AlbatrossAssaultPointWeaponAbility.INSTANCE.getId();
        BeakStrikeWeaponAbility.INSTANCE.getId();
        WingWallWeaponAbility.INSTANCE.getId();

        // Rosamygale Abilities
        RosamygaleWalkPointWeaponAbility.INSTANCE.getId();
        // Rosamygale leads with walk and guard points, while the morphs linked to KUMO are named
        // walk and heavy. Eight weapons and three summons follow, in the same order as the KUMO
        // lists.
        RosamygaleGuardPointWeaponAbility.INSTANCE.getId();
        ThreadPullWeaponAbility.INSTANCE.getId();
        HardGumWeaponAbility.INSTANCE.getId();
        MarianetteWeaponAbility.INSTANCE.getId();
        OshizumariaWeaponAbility.INSTANCE.getId();
        IkidomariaWeaponAbility.INSTANCE.getId();
        CocoonWeaponAbility.INSTANCE.getId();
        VenomBiteSummonAbility.INSTANCE.getId();
        WallWalkerSummonAbility.INSTANCE.getId();
        WebTrapSummonAbility.INSTANCE.getId();

        // Saber Abilities
        SaberTigerWalkPointWeaponAbility.INSTANCE.getId();
        // Saber tiger's seven weapons end at ShiganMadara, and its four summons run Roar,
        // EvasiveLeap, ThroatHold, Pounce, the order kept in the SABER summon list.
        SaberTigerHeavyPointWeaponAbility.INSTANCE.getId();
        SaberBiteWeaponAbility.INSTANCE.getId();
        ClawRakeWeaponAbility.INSTANCE.getId();
        GaganWeaponAbility.INSTANCE.getId();
        TekkaiKibasenWeaponAbility.INSTANCE.getId();
        ShiganMadaraWeaponAbility.INSTANCE.getId();
        RoarSummonAbility.INSTANCE.getId();
        EvasiveLeapSummonAbility.INSTANCE.getId();
        ThroatHoldSummonAbility.INSTANCE.getId();
        PounceSummonAbility.INSTANCE.getId();

        // Pachycephalosaurus Abilities
        PachycephalosaurusWalkPointWeaponAbility.INSTANCE.getId();
        // The TailSweepWeaponAbility in this group is the class from the ryuryupachycephalosaurus
        // package. It is distinct from KyubiTailSweepWeaponAbility, SeiryuTailSweepSummonAbility
        // and the tanuki's TailSwipeWeaponAbility, so an import change can silently swap which one
        // is meant.
        PachycephalosaurusHeavyPointWeaponAbility.INSTANCE.getId();
        UlZuganWeaponAbility.INSTANCE.getId();
        UlMeteorWeaponAbility.INSTANCE.getId();
        WallBreakerWeaponAbility.INSTANCE.getId();
        TailSweepWeaponAbility.INSTANCE.getId();
        SkullBarrageWeaponAbility.INSTANCE.getId();
        ThickSkullSummonAbility.INSTANCE.getId();
        PinDownSummonAbility.INSTANCE.getId();

        // Spinosaurus Abilities
        SpinosaurusWalkPointWeaponAbility.INSTANCE.getId();
        // Spinosaurus has five weapons and four summons; Cling is a weapon ability even though it
        // sits right before the summons.
        SpinosaurusHeavyPointWeaponAbility.INSTANCE.getId();
        RendingClawWeaponAbility.INSTANCE.getId();
        ShredWeaponAbility.INSTANCE.getId();
        ClingWeaponAbility.INSTANCE.getId();
        FrenzySummonAbility.INSTANCE.getId();
        JawCrushSummonAbility.INSTANCE.getId();
        PaddleTailSummonAbility.INSTANCE.getId();
        CrushingLeapSummonAbility.INSTANCE.getId();

        // Triceratops Abilities
        TriceratopsGuardPointWeaponAbility.INSTANCE.getId();
        // Triceratops pairs guard and heavy points, matching its ryu_ryu_triceratops_guard and
        // _heavy morphs. FrillFlight and TriceratopsFlight are separate classes, and both go in
        // the weapon list.
        TriceratopsHeavyPointWeaponAbility.INSTANCE.getId();
        FrillFlightWeaponAbility.INSTANCE.getId();
        TriceratopsFlightWeaponAbility.INSTANCE.getId();
        TamaceratopsWeaponAbility.INSTANCE.getId();
        MagnumceratopsWeaponAbility.INSTANCE.getId();
        HeliceratopsWeaponAbility.INSTANCE.getId();
        HornChargeSummonAbility.INSTANCE.getId();
        HornLiftSummonAbility.INSTANCE.getId();
        GroundStompSummonAbility.INSTANCE.getId();
        ThickHideSummonAbility.INSTANCE.getId();

        // Vampire Abilities
        VampireFlyPointWeaponAbility.INSTANCE.getId();
        // Vampire opens with fly and assault points, as the birds and pegasus do, matching the
        // batto_batto_vampire_fly and _assault morphs linked to VAMPIRE.
        VampireAssaultPointWeaponAbility.INSTANCE.getId();
        WingSlashWeaponAbility.INSTANCE.getId();
        DrainingBiteWeaponAbility.INSTANCE.getId();
        GiveBackWeaponAbility.INSTANCE.getId();
        DarknessWeaponAbility.INSTANCE.getId();
        DarkShotWeaponAbility.INSTANCE.getId();
        EcholocationWeaponAbility.INSTANCE.getId();
        RedDashSummonAbility.INSTANCE.getId();
        BatSwarmSummonAbility.INSTANCE.getId();

        // Orochi Abilities
        OrochiGuardPointWeaponAbility.INSTANCE.getId();
        // Orochi opens with guard and heavy points, as triceratops and onyudo do, then has four
        // weapons and four summons.
        OrochiHeavyPointWeaponAbility.INSTANCE.getId();
        MultiBiteWeaponAbility.INSTANCE.getId();
        LongNeckWeaponAbility.INSTANCE.getId();
        EightfoldStrikeWeaponAbility.INSTANCE.getId();
        CoiledGuardWeaponAbility.INSTANCE.getId();
        EightLivesSummonAbility.INSTANCE.getId();
        DevourSummonAbility.INSTANCE.getId();
        JawGrabSummonAbility.INSTANCE.getId();
        ThrashSummonAbility.INSTANCE.getId();

        // Onyudo Abilities
        OnyudoGuardPointWeaponAbility.INSTANCE.getId();
        // Onyudo has five weapons and three summons, mirrored one for one in the ONYUDO infusion.
        OnyudoHeavyPointWeaponAbility.INSTANCE.getId();
        GreatSweepWeaponAbility.INSTANCE.getId();
        LongThrustWeaponAbility.INSTANCE.getId();
        MonksGuardWeaponAbility.INSTANCE.getId();
        GiantsStompSummonAbility.INSTANCE.getId();
        DreadGazeSummonAbility.INSTANCE.getId();
        EarthSplitterSummonAbility.INSTANCE.getId();

        // Kitsune (Kyubi) Abilities
        KyubiWalkPointWeaponAbility.INSTANCE.getId();
        // These abilities come from the inuinukyubi package but are registered under the KITSUNE
        // fruit constant. FoxFire and FoxFireRing are two distinct weapon classes.
        KyubiHeavyPointWeaponAbility.INSTANCE.getId();
        KyubiTailSweepWeaponAbility.INSTANCE.getId();
        NineTailsWeaponAbility.INSTANCE.getId();
        FoxFireWeaponAbility.INSTANCE.getId();
        FoxFireRingWeaponAbility.INSTANCE.getId();
        VanishSummonAbility.INSTANCE.getId();
        KyubiDisguiseSummonAbility.INSTANCE.getId();

        // Pegasus Abilities
        PegasusFlyPointWeaponAbility.INSTANCE.getId();
        // Every pegasus ability class name carries a Pegasus prefix, which keeps PegasusWingGust
        // apart from the eagle's WingGustWeaponAbility imported from toritorieagle.
        PegasusAssaultPointWeaponAbility.INSTANCE.getId();
        PegasusHoofKickWeaponAbility.INSTANCE.getId();
        PegasusWingGustWeaponAbility.INSTANCE.getId();
        PegasusRearingWeaponAbility.INSTANCE.getId();
        PegasusTailwindWeaponAbility.INSTANCE.getId();
        PegasusFeatherVolleyWeaponAbility.INSTANCE.getId();
        PegasusChargeSummonAbility.INSTANCE.getId();
        PegasusDiveSummonAbility.INSTANCE.getId();

        // Dachshund Abilities
        DachshundWalkPointWeaponAbility.INSTANCE.getId();
        // Only the dachshund's four weapon abilities are touched here. Its summon list comes from
        // MissingZoans.abilities(MissingFruits.DACHSHUND) at registration, so no summon class is
        // initialized for it in this block.
        DachshundHeavyPointWeaponAbility.INSTANCE.getId();
        BigBarkWeaponAbility.INSTANCE.getId();
        WontLetGoWeaponAbility.INSTANCE.getId();

        // Seiryu Abilities
        SeiryuFlyPointWeaponAbility.INSTANCE.getId();
        // Seiryu has six weapons and five summons, the largest summon group touched in this
        // method.
        SeiryuHeavyPointWeaponAbility.INSTANCE.getId();
        SeiryuBiteWeaponAbility.INSTANCE.getId();
        SeiryuBoloBreathWeaponAbility.INSTANCE.getId();
        SeiryuClawsWeaponAbility.INSTANCE.getId();
        SeiryuKaifuWeaponAbility.INSTANCE.getId();
        SeiryuKaenDaikoSummonAbility.INSTANCE.getId();
        SeiryuStormSummonAbility.INSTANCE.getId();
        SeiryuTailGrabSummonAbility.INSTANCE.getId();
        SeiryuTailSweepSummonAbility.INSTANCE.getId();
        SeiryuTatsumakiSummonAbility.INSTANCE.getId();

        // Entity setup runs only after every ability class above has initialized, and before any
        // handler that refers to InfusedMissingSeiryuEntity or InfusedDachshundEntity is attached.
        MissingEntities.init();
        // Forge works out the event type from the parameter of MissingEntities.registerAttributes
        // and calls it when the mod bus posts that event.
        modEventBus.addListener(MissingEntities::registerAttributes);

        // Passing a Class subscribes only its static methods marked with SubscribeEvent, and does
        // so on the game-wide Forge bus rather than on the mod bus given to init.
        MinecraftForge.EVENT_BUS.register(TanukiShovelHandler.class);
        // The kitsune handler joins the game bus the same static way as the tanuki handler.
        MinecraftForge.EVENT_BUS.register(KitsuneDisguiseHandler.class);
        // The Seiryu's handlers bracket the other living-tick listeners, the end one even when the
        // event is cancelled; the dachshund's hands a rabbit's loot to its owner.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, InfusedMissingSeiryuEntity::onTickStart);
        // Passing LivingTickEvent.class fixes the event type directly, instead of leaving Forge to
        // infer it from onTickEnd's parameter as it does for onTickStart.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, LivingEvent.LivingTickEvent.class, InfusedMissingSeiryuEntity::onTickEnd);
        // This listener runs at default priority and without receiving cancelled events, so if a
        // listener that runs first cancels its event, this handler is skipped.
        MinecraftForge.EVENT_BUS.addListener(InfusedDachshundEntity::onLivingDrops);

        // Each of the eighteen fruits from TANUKI through PEGASUS gets exactly two morph ids
        // linked to it, 36 calls in all. DACHSHUND and SEIRYU get none here, though both receive
        // infusions below. The ids are plain string keys passed to MissingFruits.morph, so they
        // must match the ids it looks up.
        InfusedMorphs.link(MissingFruits.morph("inu_inu_tanuki_walk"), MissingFruits.TANUKI);
        InfusedMorphs.link(MissingFruits.morph("inu_inu_tanuki_heavy"), MissingFruits.TANUKI);
        // The wolf ids share the inu_inu prefix with tanuki and kyubi, yet each set links to its
        // own fruit constant.
        InfusedMorphs.link(MissingFruits.morph("inu_inu_wolf_walk"), MissingFruits.WOLF);
        InfusedMorphs.link(MissingFruits.morph("inu_inu_wolf_heavy"), MissingFruits.WOLF);
        // Kabutomushi and suzumebachi are the only ids here without a doubled prefix such as
        // inu_inu or tori_tori.
        InfusedMorphs.link(MissingFruits.morph("kabutomushi_walk"), MissingFruits.KABUTO);
        InfusedMorphs.link(MissingFruits.morph("kabutomushi_heavy"), MissingFruits.KABUTO);
        InfusedMorphs.link(MissingFruits.morph("suzumebachi_walk"), MissingFruits.SUZUME);
        InfusedMorphs.link(MissingFruits.morph("suzumebachi_heavy"), MissingFruits.SUZUME);
        // Fly and assault ids are used by the three tori_tori birds, by vampire and by pegasus.
        InfusedMorphs.link(MissingFruits.morph("tori_tori_eagle_fly"), MissingFruits.EAGLE);
        InfusedMorphs.link(MissingFruits.morph("tori_tori_eagle_assault"), MissingFruits.EAGLE);
        InfusedMorphs.link(MissingFruits.morph("tori_tori_falcon_fly"), MissingFruits.FALCON);
        InfusedMorphs.link(MissingFruits.morph("tori_tori_falcon_assault"), MissingFruits.FALCON);
        // Tama's rooster and chick is the only pair here that follows none of the walk/heavy,
        // fly/assault or guard/heavy patterns.
        InfusedMorphs.link(MissingFruits.morph("tama_tama_rooster"), MissingFruits.TAMA);
        InfusedMorphs.link(MissingFruits.morph("tama_tama_chick"), MissingFruits.TAMA);
        InfusedMorphs.link(MissingFruits.morph("tori_tori_albatross_fly"), MissingFruits.ALBATROSS);
        InfusedMorphs.link(MissingFruits.morph("tori_tori_albatross_assault"), MissingFruits.ALBATROSS);
        // The kumo ids use walk and heavy even though the rosamygale ability group leads with walk
        // and guard points.
        InfusedMorphs.link(MissingFruits.morph("kumo_kumo_rosamygale_walk"), MissingFruits.KUMO);
        InfusedMorphs.link(MissingFruits.morph("kumo_kumo_rosamygale_heavy"), MissingFruits.KUMO);
        InfusedMorphs.link(MissingFruits.morph("neko_neko_saber_tiger_walk"), MissingFruits.SABER);
        InfusedMorphs.link(MissingFruits.morph("neko_neko_saber_tiger_heavy"), MissingFruits.SABER);
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_pachycephalosaurus_walk"), MissingFruits.PACHY);
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_pachycephalosaurus_heavy"), MissingFruits.PACHY);
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_spinosaurus_walk"), MissingFruits.SPINO);
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_spinosaurus_heavy"), MissingFruits.SPINO);
        // Guard and heavy ids are used by triceratops, orochi and onyudo.
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_triceratops_guard"), MissingFruits.TRICERA);
        InfusedMorphs.link(MissingFruits.morph("ryu_ryu_triceratops_heavy"), MissingFruits.TRICERA);
        InfusedMorphs.link(MissingFruits.morph("batto_batto_vampire_fly"), MissingFruits.VAMPIRE);
        InfusedMorphs.link(MissingFruits.morph("batto_batto_vampire_assault"), MissingFruits.VAMPIRE);
        InfusedMorphs.link(MissingFruits.morph("hebi_hebi_orochi_guard"), MissingFruits.OROCHI);
        InfusedMorphs.link(MissingFruits.morph("hebi_hebi_orochi_heavy"), MissingFruits.OROCHI);
        InfusedMorphs.link(MissingFruits.morph("hito_hito_onyudo_guard"), MissingFruits.ONYUDO);
        InfusedMorphs.link(MissingFruits.morph("hito_hito_onyudo_heavy"), MissingFruits.ONYUDO);
        // The ids say kyubi while the fruit constant is KITSUNE, so search under both names when
        // changing this fruit.
        InfusedMorphs.link(MissingFruits.morph("inu_inu_kyubi_walk"), MissingFruits.KITSUNE);
        InfusedMorphs.link(MissingFruits.morph("inu_inu_kyubi_heavy"), MissingFruits.KITSUNE);
        InfusedMorphs.link(MissingFruits.morph("uma_uma_pegasus_fly"), MissingFruits.PEGASUS);
        InfusedMorphs.link(MissingFruits.morph("uma_uma_pegasus_assault"), MissingFruits.PEGASUS);

        // Each ZoanInfusion takes a fruit, a double that is 0d for every infusion in this method,
        // a list of weapon-ability suppliers and a list of summon-ability suppliers. The
        // INSTANCE::get references are bound now, but get runs only when ZoanInfusions invokes
        // them. List.of builds unmodifiable lists that reject nulls, so a list cannot be changed
        // after registration.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.TANUKI, 0d, List.of(
                TanukiWalkPointWeaponAbility.INSTANCE::get,
                TanukiHeavyPointWeaponAbility.INSTANCE::get,
                TanukiBiteWeaponAbility.INSTANCE::get,
                TailSwipeWeaponAbility.INSTANCE::get
        ), List.of(
                ScurrySummonAbility.INSTANCE::get,
                BurrowSummonAbility.INSTANCE::get,
                PlayDeadSummonAbility.INSTANCE::get
        )));

        // Wolf's weapon list holds the eight abilities touched earlier, walk and heavy points
        // first, with Shippu and Kamitsuki as summons.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.WOLF, 0d, List.of(
                WolfWalkPointWeaponAbility.INSTANCE::get,
                WolfHeavyPointWeaponAbility.INSTANCE::get,
                RankyakuKoroWeaponAbility.INSTANCE::get,
                RogaNoKamaeWeaponAbility.INSTANCE::get,
                GekkoJusshiganWeaponAbility.INSTANCE::get,
                JusshiganWeaponAbility.INSTANCE::get,
                KyukakuWeaponAbility.INSTANCE::get,
                ToboeWeaponAbility.INSTANCE::get
        ), List.of(
                ShippuSummonAbility.INSTANCE::get,
                KamitsukiSummonAbility.INSTANCE::get
        )));

        // KABUTO receives a one-element summon list holding BeetleRam; a single entry is still
        // wrapped in a List.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.KABUTO, 0d, List.of(
                KabutomushiWalkPointWeaponAbility.INSTANCE::get,
                KabutomushiHeavyPointWeaponAbility.INSTANCE::get,
                BeetleUpperWeaponAbility.INSTANCE::get,
                HornTossWeaponAbility.INSTANCE::get,
                HornDiveWeaponAbility.INSTANCE::get,
                FourArmRushWeaponAbility.INSTANCE::get,
                ShellGuardWeaponAbility.INSTANCE::get
        ), List.of(
                BeetleRamSummonAbility.INSTANCE::get
        )));

        // List.of() gives SUZUME an empty summon list rather than null, so code reading the
        // summons can iterate it without a null check.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.SUZUME, 0d, List.of(
                SuzumebachiWalkPointWeaponAbility.INSTANCE::get,
                SuzumebachiHeavyPointWeaponAbility.INSTANCE::get,
                StingerWeaponAbility.INSTANCE::get,
                PinkHornetsWeaponAbility.INSTANCE::get,
                NeedleDashWeaponAbility.INSTANCE::get,
                VenomSprayWeaponAbility.INSTANCE::get,
                NumbingStingWeaponAbility.INSTANCE::get,
                MandibleBiteWeaponAbility.INSTANCE::get
        ), List.of()));

        // EAGLE also gets an empty summon list, with its four attacks following the fly and
        // assault points.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.EAGLE, 0d, List.of(
                EagleFlyPointWeaponAbility.INSTANCE::get,
                EagleAssaultPointWeaponAbility.INSTANCE::get,
                TalonStrikeWeaponAbility.INSTANCE::get,
                CarryOffWeaponAbility.INSTANCE::get,
                WingGustWeaponAbility.INSTANCE::get,
                ScreechWeaponAbility.INSTANCE::get
        ), List.of()));

        // FALCON's summons run Kyukoka, TsukamiOtoshi, Tobizume, the same order in which they were
        // initialized above.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.FALCON, 0d, List.of(
                FalconFlyPointWeaponAbility.INSTANCE::get,
                FalconAssaultPointWeaponAbility.INSTANCE::get,
                KagizumeWeaponAbility.INSTANCE::get,
                HaneArashiWeaponAbility.INSTANCE::get,
                HaneTsubuteWeaponAbility.INSTANCE::get,
                HayabusaNoMeWeaponAbility.INSTANCE::get
        ), List.of(
                KyukokaSummonAbility.INSTANCE::get,
                TsukamiOtoshiSummonAbility.INSTANCE::get,
                TobizumeSummonAbility.INSTANCE::get
        )));

        // TAMA's first two suppliers are TamaRoosterPoint and TamaWeaponPoint, ahead of Peck and
        // Crow, with ChickDash and WingFlurry as summons.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.TAMA, 0d, List.of(
                TamaRoosterPointWeaponAbility.INSTANCE::get,
                TamaWeaponPointWeaponAbility.INSTANCE::get,
                PeckWeaponAbility.INSTANCE::get,
                CrowWeaponAbility.INSTANCE::get
        ), List.of(
                ChickDashSummonAbility.INSTANCE::get,
                WingFlurrySummonAbility.INSTANCE::get
        )));

        // ALBATROSS is the third and last infusion with an empty summon list, after SUZUME and
        // EAGLE.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.ALBATROSS, 0d, List.of(
                AlbatrossFlyPointWeaponAbility.INSTANCE::get,
                AlbatrossAssaultPointWeaponAbility.INSTANCE::get,
                BeakStrikeWeaponAbility.INSTANCE::get,
                WingWallWeaponAbility.INSTANCE::get
        ), List.of()));

        // KUMO takes the rosamygale abilities: walk and guard points, six attacks, and three
        // summons.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.KUMO, 0d, List.of(
                RosamygaleWalkPointWeaponAbility.INSTANCE::get,
                RosamygaleGuardPointWeaponAbility.INSTANCE::get,
                ThreadPullWeaponAbility.INSTANCE::get,
                HardGumWeaponAbility.INSTANCE::get,
                MarianetteWeaponAbility.INSTANCE::get,
                OshizumariaWeaponAbility.INSTANCE::get,
                IkidomariaWeaponAbility.INSTANCE::get,
                CocoonWeaponAbility.INSTANCE::get
        ), List.of(
                VenomBiteSummonAbility.INSTANCE::get,
                WallWalkerSummonAbility.INSTANCE::get,
                WebTrapSummonAbility.INSTANCE::get
        )));

        // SABER gets seven weapon suppliers and four summon suppliers, in the order they were
        // initialized.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.SABER, 0d, List.of(
                SaberTigerWalkPointWeaponAbility.INSTANCE::get,
                SaberTigerHeavyPointWeaponAbility.INSTANCE::get,
                SaberBiteWeaponAbility.INSTANCE::get,
                ClawRakeWeaponAbility.INSTANCE::get,
                GaganWeaponAbility.INSTANCE::get,
                TekkaiKibasenWeaponAbility.INSTANCE::get,
                ShiganMadaraWeaponAbility.INSTANCE::get
        ), List.of(
                RoarSummonAbility.INSTANCE::get,
                EvasiveLeapSummonAbility.INSTANCE::get,
                ThroatHoldSummonAbility.INSTANCE::get,
                PounceSummonAbility.INSTANCE::get
        )));

        // PACHY's TailSweep supplier comes from the ryuryupachycephalosaurus class imported above;
        // swapping that import would hand this fruit another fruit's ability.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.PACHY, 0d, List.of(
                PachycephalosaurusWalkPointWeaponAbility.INSTANCE::get,
                PachycephalosaurusHeavyPointWeaponAbility.INSTANCE::get,
                UlZuganWeaponAbility.INSTANCE::get,
                UlMeteorWeaponAbility.INSTANCE::get,
                WallBreakerWeaponAbility.INSTANCE::get,
                TailSweepWeaponAbility.INSTANCE::get,
                SkullBarrageWeaponAbility.INSTANCE::get
        ), List.of(
                ThickSkullSummonAbility.INSTANCE::get,
                PinDownSummonAbility.INSTANCE::get
        )));

        // SPINO gets five weapons, ending in Cling, and four summons, ending in CrushingLeap.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.SPINO, 0d, List.of(
                SpinosaurusWalkPointWeaponAbility.INSTANCE::get,
                SpinosaurusHeavyPointWeaponAbility.INSTANCE::get,
                RendingClawWeaponAbility.INSTANCE::get,
                ShredWeaponAbility.INSTANCE::get,
                ClingWeaponAbility.INSTANCE::get
        ), List.of(
                FrenzySummonAbility.INSTANCE::get,
                JawCrushSummonAbility.INSTANCE::get,
                PaddleTailSummonAbility.INSTANCE::get,
                CrushingLeapSummonAbility.INSTANCE::get
        )));

        // TRICERA lists both flight abilities and the three named ceratops abilities as weapons,
        // after the guard and heavy points.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.TRICERA, 0d, List.of(
                TriceratopsGuardPointWeaponAbility.INSTANCE::get,
                TriceratopsHeavyPointWeaponAbility.INSTANCE::get,
                FrillFlightWeaponAbility.INSTANCE::get,
                TriceratopsFlightWeaponAbility.INSTANCE::get,
                TamaceratopsWeaponAbility.INSTANCE::get,
                MagnumceratopsWeaponAbility.INSTANCE::get,
                HeliceratopsWeaponAbility.INSTANCE::get
        ), List.of(
                HornChargeSummonAbility.INSTANCE::get,
                HornLiftSummonAbility.INSTANCE::get,
                GroundStompSummonAbility.INSTANCE::get,
                ThickHideSummonAbility.INSTANCE::get
        )));

        // VAMPIRE gets eight weapon suppliers, fly and assault points first, and two summons,
        // RedDash and BatSwarm.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.VAMPIRE, 0d, List.of(
                VampireFlyPointWeaponAbility.INSTANCE::get,
                VampireAssaultPointWeaponAbility.INSTANCE::get,
                WingSlashWeaponAbility.INSTANCE::get,
                DrainingBiteWeaponAbility.INSTANCE::get,
                GiveBackWeaponAbility.INSTANCE::get,
                DarknessWeaponAbility.INSTANCE::get,
                DarkShotWeaponAbility.INSTANCE::get,
                EcholocationWeaponAbility.INSTANCE::get
        ), List.of(
                RedDashSummonAbility.INSTANCE::get,
                BatSwarmSummonAbility.INSTANCE::get
        )));

        // OROCHI has guard and heavy points, four attacks, and four summons starting with
        // EightLives.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.OROCHI, 0d, List.of(
                OrochiGuardPointWeaponAbility.INSTANCE::get,
                OrochiHeavyPointWeaponAbility.INSTANCE::get,
                MultiBiteWeaponAbility.INSTANCE::get,
                LongNeckWeaponAbility.INSTANCE::get,
                EightfoldStrikeWeaponAbility.INSTANCE::get,
                CoiledGuardWeaponAbility.INSTANCE::get
        ), List.of(
                EightLivesSummonAbility.INSTANCE::get,
                DevourSummonAbility.INSTANCE::get,
                JawGrabSummonAbility.INSTANCE::get,
                ThrashSummonAbility.INSTANCE::get
        )));

        // ONYUDO follows the same guard-then-heavy lead as OROCHI and TRICERA.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.ONYUDO, 0d, List.of(
                OnyudoGuardPointWeaponAbility.INSTANCE::get,
                OnyudoHeavyPointWeaponAbility.INSTANCE::get,
                GreatSweepWeaponAbility.INSTANCE::get,
                LongThrustWeaponAbility.INSTANCE::get,
                MonksGuardWeaponAbility.INSTANCE::get
        ), List.of(
                GiantsStompSummonAbility.INSTANCE::get,
                DreadGazeSummonAbility.INSTANCE::get,
                EarthSplitterSummonAbility.INSTANCE::get
        )));

        // KITSUNE receives the kyubi abilities; its summon list holds Vanish and KyubiDisguise.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.KITSUNE, 0d, List.of(
                KyubiWalkPointWeaponAbility.INSTANCE::get,
                KyubiHeavyPointWeaponAbility.INSTANCE::get,
                KyubiTailSweepWeaponAbility.INSTANCE::get,
                NineTailsWeaponAbility.INSTANCE::get,
                FoxFireWeaponAbility.INSTANCE::get,
                FoxFireRingWeaponAbility.INSTANCE::get
        ), List.of(
                VanishSummonAbility.INSTANCE::get,
                KyubiDisguiseSummonAbility.INSTANCE::get
        )));


        // PEGASUS opens with fly and assault points, then five attacks and two summons, all under
        // the Pegasus prefix.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.PEGASUS, 0d, List.of(
                PegasusFlyPointWeaponAbility.INSTANCE::get,
                PegasusAssaultPointWeaponAbility.INSTANCE::get,
                PegasusHoofKickWeaponAbility.INSTANCE::get,
                PegasusWingGustWeaponAbility.INSTANCE::get,
                PegasusRearingWeaponAbility.INSTANCE::get,
                PegasusTailwindWeaponAbility.INSTANCE::get,
                PegasusFeatherVolleyWeaponAbility.INSTANCE::get
        ), List.of(
                PegasusChargeSummonAbility.INSTANCE::get,
                PegasusDiveSummonAbility.INSTANCE::get
        )));

        // The dachshund's summon uses the abilities Missing no Mi gives its beasts.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.DACHSHUND, 0d, List.of(
                DachshundWalkPointWeaponAbility.INSTANCE::get,
                DachshundHeavyPointWeaponAbility.INSTANCE::get,
                BigBarkWeaponAbility.INSTANCE::get,
                WontLetGoWeaponAbility.INSTANCE::get
        ), MissingZoans.abilities(MissingFruits.DACHSHUND)));

        // SEIRYU is registered last, after DACHSHUND, with six weapon suppliers and five summon
        // suppliers. Its tick handlers were attached earlier, before any infusion existed.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(MissingFruits.SEIRYU, 0d, List.of(
                SeiryuFlyPointWeaponAbility.INSTANCE::get,
                SeiryuHeavyPointWeaponAbility.INSTANCE::get,
                SeiryuBiteWeaponAbility.INSTANCE::get,
                SeiryuBoloBreathWeaponAbility.INSTANCE::get,
                SeiryuClawsWeaponAbility.INSTANCE::get,
                SeiryuKaifuWeaponAbility.INSTANCE::get
        ), List.of(
                SeiryuKaenDaikoSummonAbility.INSTANCE::get,
                SeiryuStormSummonAbility.INSTANCE::get,
                SeiryuTailGrabSummonAbility.INSTANCE::get,
                SeiryuTailSweepSummonAbility.INSTANCE::get,
                SeiryuTatsumakiSummonAbility.INSTANCE::get
        )));


        // DistExecutor.unsafeRunWhenOn runs the outer supplier only on the physical client, and
        // the inner lambda is the code that actually runs. Because MissingClient is named only
        // inside that lambda, a dedicated server never loads the client-only class.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // Renderer registration goes on the mod bus, like the attribute listener, with the
            // event type taken from the parameter of MissingClient.registerRenderers.
            modEventBus.addListener(MissingClient::registerRenderers);
        });
    }
}
