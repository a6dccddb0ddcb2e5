/*
 * Loads this mod's infusion abilities for the Blitz Utility fruits and registers them. Four static
 * flags look up Blitz Utility classes by name once, when this class is initialized, and init reads
 * those flags to choose which fruit groups to load. A Blitz Utility build that lacks a fruit's
 * classes therefore has that fruit's abilities skipped. init first touches each ability's
 * INSTANCE, then adds entity, combo and Nomi Nomi handlers to the mod and Forge buses. It then
 * registers one ZoanInfusion per supported fruit, using suppliers for the abilities, and last adds
 * the renderer listener on the client only.
 */
package net.lanbetec.infusion.compat.blitzutility;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.lanbetec.blitzutility.abilities.inuokuchi.ColdClimateAbility;
import net.lanbetec.blitzutility.abilities.inuokuchi.IceSkatingAbility;
import net.lanbetec.blitzutility.abilities.torinue.ImperialFlamesAbility;
import net.lanbetec.infusion.InfusionModMain;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.CerberusHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.CerberusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.HellHoundCrossWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.MaulingSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.ScrambleWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.TripleIncinerationWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.FreezingFieldWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.HimorogiriWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.IcicleBarrageWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.KagamiyamaSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.MahorobaWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.NamujiHyogaWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.OkuchiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.OkuchiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.nominomi.DevilForgedItemInfusionAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.FreezeOverWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.GnawSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.NiflheimWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrBrainPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.ShatterWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.DreamManifestationItemsWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.KirinFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.KirinHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.MuleKickSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.NightmareRiftsSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.SlumbertizeWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.LightningReignSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.NidhoggrFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.NidhoggrWeaponPointAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaGoArrowWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaIzuchiWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaJinhiemWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.ThrudhiemWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.FlamingClawedStrikeWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlameRingCommandmentSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlamingSerpentWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialVenomSerpentWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.NueFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.NueHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.BoloBreathWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.KaenDaikoSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.KaifuWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuChompSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.ShoryuKaenHakkeSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.TatsumakiWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.client.BlitzClient;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Holds only static state and a static entry point; the flags are read both inside init and, by
 * qualified name, in the Nidhoggr list below.
 */
public class BlitzUtilityCompat {
    /**
     * Each flag is computed once during static initialization, before init can run, and never
     * changes afterward. The probe goes by fully qualified name so this class has no direct link
     * to the class being tested. A probe that fails for any caught reason counts as unsupported.
     */
    public static final boolean THRUDHIEM_SUPPORTED = hasClass("net.lanbetec.blitzutility.abilities.ryunidhoggr.ThrudhiemAbility");
    /**
     * All three classes must be found: if any one is missing, && gives false and the whole Kirin
     * group is skipped. For example, Slumbertize and DreamManifestationItems present but
     * SleepParalysisEffect absent still yields false.
     */
    public static final boolean KIRIN_SUPPORTED = hasClass("net.lanbetec.blitzutility.abilities.ryukirin.SlumbertizeAbility")
            && hasClass("net.lanbetec.blitzutility.abilities.ryukirin.DreamManifestationItemsAbility")
            && hasClass("net.lanbetec.blitzutility.effects.SleepParalysisEffect");
    /**
     * Seiryu and Okuchi each depend on a single helper class, probed without running its static
     * initializer.
     */
    public static final boolean SEIRYU_SUPPORTED = hasClass("net.lanbetec.blitzutility.abilities.uoseiryu.SeiryuHelper");
    public static final boolean OKUCHI_SUPPORTED = hasClass("net.lanbetec.blitzutility.abilities.inuokuchi.OkuchiHelper");

    /**
     * The steps run in a fixed order: ability touches, then bus listeners, then infusion
     * registration, then the client-only renderer hook. Every optional piece is gated by the same
     * flag both where it is touched and where it is registered.
     */
    public static void init(IEventBus modEventBus) {
        // The getId results are discarded. Reading each INSTANCE static field forces that ability
        // class's static initialization here, ahead of the listeners and registrations that
        // follow.
        CerberusWalkPointWeaponAbility.INSTANCE.getId();
        CerberusHeavyPointWeaponAbility.INSTANCE.getId();
        ScrambleWeaponAbility.INSTANCE.getId();
        TripleIncinerationWeaponAbility.INSTANCE.getId();
        HellHoundCrossWeaponAbility.INSTANCE.getId();
        MaulingSummonAbility.INSTANCE.getId();
        RatatoskrBrainPointWeaponAbility.INSTANCE.getId();
        RatatoskrHeavyPointWeaponAbility.INSTANCE.getId();
        GnawSummonAbility.INSTANCE.getId();
        NiflheimWeaponAbility.INSTANCE.getId();
        FreezeOverWeaponAbility.INSTANCE.getId();
        ShatterWeaponAbility.INSTANCE.getId();
        NidhoggrFlyPointWeaponAbility.INSTANCE.getId();
        NidhoggrWeaponPointAbility.INSTANCE.getId();
        RagnaIzuchiWeaponAbility.INSTANCE.getId();
        RagnaGoArrowWeaponAbility.INSTANCE.getId();
        RagnaJinhiemWeaponAbility.INSTANCE.getId();
        // Thrudhiem is touched only behind its flag, so ThrudhiemWeaponAbility is not initialized
        // when the probe fails. Unlike the three fruit groups below, a missing Thrudhiem logs no
        // warning and only shortens the Nidhoggr list.
        if (THRUDHIEM_SUPPORTED) {
            ThrudhiemWeaponAbility.INSTANCE.getId();
        }
        LightningReignSummonAbility.INSTANCE.getId();
        NueFlyPointWeaponAbility.INSTANCE.getId();
        NueHeavyPointWeaponAbility.INSTANCE.getId();
        ImperialFlamingSerpentWeaponAbility.INSTANCE.getId();
        ImperialVenomSerpentWeaponAbility.INSTANCE.getId();
        FlamingClawedStrikeWeaponAbility.INSTANCE.getId();
        ImperialFlameRingCommandmentSummonAbility.INSTANCE.getId();
        // Each optional fruit group follows one pattern: touch its abilities here when supported,
        // otherwise log a single warning. Its infusion is later registered under the same flag, so
        // the two checks must be kept in step when a group is changed.
        if (KIRIN_SUPPORTED) {
            KirinFlyPointWeaponAbility.INSTANCE.getId();
            KirinHeavyPointWeaponAbility.INSTANCE.getId();
            SlumbertizeWeaponAbility.INSTANCE.getId();
            DreamManifestationItemsWeaponAbility.INSTANCE.getId();
            NightmareRiftsSummonAbility.INSTANCE.getId();
            MuleKickSummonAbility.INSTANCE.getId();
        } else {
            // The warning is the only trace of a disabled group; nothing is thrown, and loading
            // continues with the remaining fruits.
            InfusionModMain.LOGGER.warn("This version of Blitz Utility has no Ryu Ryu no Mi, Model: Kirin, so Kirin infusions are disabled");
        }
        if (SEIRYU_SUPPORTED) {
            SeiryuFlyPointWeaponAbility.INSTANCE.getId();
            SeiryuHeavyPointWeaponAbility.INSTANCE.getId();
            BoloBreathWeaponAbility.INSTANCE.getId();
            KaifuWeaponAbility.INSTANCE.getId();
            TatsumakiWeaponAbility.INSTANCE.getId();
            SeiryuChompSummonAbility.INSTANCE.getId();
            KaenDaikoSummonAbility.INSTANCE.getId();
            ShoryuKaenHakkeSummonAbility.INSTANCE.getId();
        } else {
            InfusionModMain.LOGGER.warn("This version of Blitz Utility has no Uo Uo no Mi, Model: Seiryu, so Seiryu infusions are disabled");
        }
        if (OKUCHI_SUPPORTED) {
            OkuchiWalkPointWeaponAbility.INSTANCE.getId();
            OkuchiHeavyPointWeaponAbility.INSTANCE.getId();
            FreezingFieldWeaponAbility.INSTANCE.getId();
            IcicleBarrageWeaponAbility.INSTANCE.getId();
            NamujiHyogaWeaponAbility.INSTANCE.getId();
            MahorobaWeaponAbility.INSTANCE.getId();
            HimorogiriWeaponAbility.INSTANCE.getId();
            KagamiyamaSummonAbility.INSTANCE.getId();
        } else {
            InfusionModMain.LOGGER.warn("This version of Blitz Utility has no Inu Inu no Mi, Model: Okuchi no Makami, so Okuchi no Makami infusions are disabled");
        }

        // Entity setup is called directly here, while attribute registration waits for the mod-bus
        // event that BlitzEntities::registerAttributes is typed to receive.
        BlitzEntities.init();
        modEventBus.addListener(BlitzEntities::registerAttributes);

        // Passing a Class object rather than an instance subscribes only its static event handler
        // methods on the Forge game bus. NomiNomiSupport below is registered the same way, and its
        // commonSetup is separately tied to the mod bus.
        MinecraftForge.EVENT_BUS.register(BlitzComboHandler.class);
        // Nomi Nomi: the forge ability joins the fruit at common setup and unlocks for its users.
        DevilForgedItemInfusionAbility.INSTANCE.getId();
        modEventBus.addListener(NomiNomiSupport::commonSetup);
        MinecraftForge.EVENT_BUS.register(NomiNomiSupport.class);

        // Register Zoan Infusions
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.CERBERUS, 0.0, List.of(
            CerberusWalkPointWeaponAbility.INSTANCE::get,
            CerberusHeavyPointWeaponAbility.INSTANCE::get,
            ScrambleWeaponAbility.INSTANCE::get,
            TripleIncinerationWeaponAbility.INSTANCE::get,
            HellHoundCrossWeaponAbility.INSTANCE::get
        ), List.of(
            MaulingSummonAbility.INSTANCE::get
        )));
        // Each registration passes the fruit, 0.0, a list of WeaponAbility and point suppliers,
        // and a list of summon suppliers. A bound method reference reads INSTANCE now but defers
        // get until ZoanInfusions calls the supplier.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.RATATOSKR, 0.0, List.of(
            RatatoskrBrainPointWeaponAbility.INSTANCE::get,
            RatatoskrHeavyPointWeaponAbility.INSTANCE::get,
            NiflheimWeaponAbility.INSTANCE::get,
            FreezeOverWeaponAbility.INSTANCE::get,
            ShatterWeaponAbility.INSTANCE::get
        ), List.of(
            GnawSummonAbility.INSTANCE::get
        )));
        // List.of returns an immutable list, and add on it would throw
        // UnsupportedOperationException, so it is copied into an ArrayList first. The Nidhoggr
        // weapon list ends up with five entries, or six with Thrudhiem appended last.
        List<Supplier<AbilityCore<?>>> nidhoggrAbilities = new ArrayList<>(List.of(
            NidhoggrFlyPointWeaponAbility.INSTANCE::get,
            NidhoggrWeaponPointAbility.INSTANCE::get,
            RagnaIzuchiWeaponAbility.INSTANCE::get,
            RagnaGoArrowWeaponAbility.INSTANCE::get,
            RagnaJinhiemWeaponAbility.INSTANCE::get
        ));
        if (BlitzUtilityCompat.THRUDHIEM_SUPPORTED) {
            nidhoggrAbilities.add(ThrudhiemWeaponAbility.INSTANCE::get);
        }
        // The Nidhoggr infusion is registered whether or not Thrudhiem is supported; only the
        // length of its first list differs.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.NIDHOGGR, 0.0, nidhoggrAbilities, List.of(
            LightningReignSummonAbility.INSTANCE::get
        )));
        // The Nue second list mixes its compat summon with ImperialFlamesAbility, which is
        // imported straight from Blitz Utility's own package. Okuchi below does the same with
        // IceSkatingAbility and ColdClimateAbility. None of these three is behind a flag.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.NUE, 0.0, List.of(
            NueFlyPointWeaponAbility.INSTANCE::get,
            NueHeavyPointWeaponAbility.INSTANCE::get,
            ImperialFlamingSerpentWeaponAbility.INSTANCE::get,
            ImperialVenomSerpentWeaponAbility.INSTANCE::get,
            FlamingClawedStrikeWeaponAbility.INSTANCE::get
        ), List.of(
            ImperialFlameRingCommandmentSummonAbility.INSTANCE::get,
            ImperialFlamesAbility.INSTANCE::get
        )));
        // Kirin registers four suppliers in its first list and two in its second, matching the six
        // abilities touched in the earlier Kirin block.
        if (KIRIN_SUPPORTED) {
            ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.KIRIN, 0.0, List.of(
                KirinFlyPointWeaponAbility.INSTANCE::get,
                KirinHeavyPointWeaponAbility.INSTANCE::get,
                SlumbertizeWeaponAbility.INSTANCE::get,
                DreamManifestationItemsWeaponAbility.INSTANCE::get
            ), List.of(
                NightmareRiftsSummonAbility.INSTANCE::get,
                MuleKickSummonAbility.INSTANCE::get
            )));
        }
        // Seiryu's split is five and three, the same eight abilities touched under
        // SEIRYU_SUPPORTED above.
        if (SEIRYU_SUPPORTED) {
            ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.SEIRYU, 0.0, List.of(
                SeiryuFlyPointWeaponAbility.INSTANCE::get,
                SeiryuHeavyPointWeaponAbility.INSTANCE::get,
                BoloBreathWeaponAbility.INSTANCE::get,
                KaifuWeaponAbility.INSTANCE::get,
                TatsumakiWeaponAbility.INSTANCE::get
            ), List.of(
                SeiryuChompSummonAbility.INSTANCE::get,
                KaenDaikoSummonAbility.INSTANCE::get,
                ShoryuKaenHakkeSummonAbility.INSTANCE::get
            )));
        }
        if (OKUCHI_SUPPORTED) {
            // Okuchi's first list holds seven suppliers. Its second holds the Kagamiyama summon
            // plus two abilities taken directly from Blitz Utility.
            ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(BlitzFruits.OKUCHI, 0.0, List.of(
                OkuchiWalkPointWeaponAbility.INSTANCE::get,
                OkuchiHeavyPointWeaponAbility.INSTANCE::get,
                FreezingFieldWeaponAbility.INSTANCE::get,
                IcicleBarrageWeaponAbility.INSTANCE::get,
                NamujiHyogaWeaponAbility.INSTANCE::get,
                MahorobaWeaponAbility.INSTANCE::get,
                HimorogiriWeaponAbility.INSTANCE::get
            ), List.of(
                KagamiyamaSummonAbility.INSTANCE::get,
                IceSkatingAbility.INSTANCE::get,
                ColdClimateAbility.INSTANCE::get
            )));
        }

        // The nested lambda keeps BlitzClient from being referenced off the client. The outer
        // supplier is called only when the side is the client, and only then does the inner
        // runnable add the renderer listener to the mod bus.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modEventBus.addListener(BlitzClient::registerRenderers));
    }

    /**
     * Reports whether the named class can be found through this class's own loader. Passing false
     * as the second argument loads the class without running its static initializer.
     */
    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, BlitzUtilityCompat.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError | RuntimeException e) {
            return false;
        }
    }
}
