/*
 * Runs one parameterised scenario across seven Zoans from the Blitz Utility compat, plus single
 * tests for where the hammer ratatoskr appears and whether Ragna Go arrows spawn frozen. Each Zoan
 * row names its fruit, one weapon ability, the ability that calls the summon, the summon entity
 * type and a summon-only ability. The scenario checks the infusion lists, unlock and sync, weapon
 * use in and out of hand, the call that moves the weapon into the summon, and the summon fighting
 * for its owner. Helpers equip abilities in the first free slot, judge use by cooldown or
 * continuity, and fire arrows to read their frozen flags.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.RagnaGoArrowProjectile;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.CerberusWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.MaulingSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus.TripleIncinerationWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.IcicleBarrageWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.KagamiyamaSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi.OkuchiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.FreezeOverWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.GnawSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrBrainPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.RatatoskrHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.ShatterWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.KirinFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.MuleKickSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin.SlumbertizeWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.LightningReignSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.NidhoggrFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.RagnaGoArrowWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.ThrudhiemWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlameRingCommandmentSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.ImperialFlamingSerpentWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.NueFlyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.BoloBreathWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuChompSummonAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuFlyPointWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityComponents;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncAbilityDataPacket;

/** Jobs 34-40: the Blitz Utility Zoans (cerberus, ratatoskr, nidhoggr, nue, kirin, seiryu, okuchi no makami); job 42: frozen Ragna arrows. */
class BlitzZoansTest {

    /**
     * Cores and entity types are held as suppliers and read only inside the test; toString gives
     * each parameterised case its Zoan name.
     */
    record Zoan(String name, ResourceLocation fruit, Supplier<AbilityCore<?>> weapon, Supplier<AbilityCore<?>> call,
                Supplier<EntityType<?>> type, Supplier<AbilityCore<?>> summonOnly) {
        @Override
        public String toString() {
            return this.name;
        }
    }

    static Stream<Zoan> zoans() {
        // JUnit calls this method source before running any case, so the host is booted here
        // first, ahead of reading the BlitzFruits fields for the rows.
        TestHost.boot();
        return Stream.of(
                new Zoan("cerberus", BlitzFruits.CERBERUS, TripleIncinerationWeaponAbility.INSTANCE::get,
                        CerberusWalkPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_CERBERUS::get, MaulingSummonAbility.INSTANCE::get),
                new Zoan("ratatoskr", BlitzFruits.RATATOSKR, ShatterWeaponAbility.INSTANCE::get,
                        RatatoskrBrainPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_RATATOSKR::get, GnawSummonAbility.INSTANCE::get),
                new Zoan("nidhoggr", BlitzFruits.NIDHOGGR, ThrudhiemWeaponAbility.INSTANCE::get,
                        NidhoggrFlyPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_NIDHOGGR::get, LightningReignSummonAbility.INSTANCE::get),
                new Zoan("nue", BlitzFruits.NUE, ImperialFlamingSerpentWeaponAbility.INSTANCE::get,
                        NueFlyPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_NUE::get, ImperialFlameRingCommandmentSummonAbility.INSTANCE::get),
                new Zoan("kirin", BlitzFruits.KIRIN, SlumbertizeWeaponAbility.INSTANCE::get,
                        KirinFlyPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_KIRIN::get, MuleKickSummonAbility.INSTANCE::get),
                new Zoan("seiryu", BlitzFruits.SEIRYU, BoloBreathWeaponAbility.INSTANCE::get,
                        SeiryuFlyPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_SEIRYU::get, SeiryuChompSummonAbility.INSTANCE::get),
                new Zoan("okuchi", BlitzFruits.OKUCHI, IcicleBarrageWeaponAbility.INSTANCE::get,
                        OkuchiWalkPointWeaponAbility.INSTANCE::get, BlitzEntities.INFUSED_OKUCHI::get, KagamiyamaSummonAbility.INSTANCE::get));
    }

    /** Jobs 34-40: each Zoan's infusion, unlock, weapon ability (refused off the main hand), summon-only ability and summon. */
    @ParameterizedTest
    @MethodSource("zoans")
    void zoanIsInfusedUnlockedUsedAndSummoned(Zoan zoan) {
        // The infusion must exist for the fruit, its ability list must contain both the weapon
        // move and the summon call, and its separate summon ability list must hold the summon-only
        // move.
        ZoanInfusions.ZoanInfusion infusion = ZoanInfusions.get(zoan.fruit());
        assertNotNull(infusion);
        // Suppliers are resolved once into cores, so the contains and allMatch checks below
        // compare the registered objects by identity.
        List<AbilityCore<?>> abilities = infusion.abilities().stream().<AbilityCore<?>>map(Supplier::get).toList();
        assertTrue(abilities.containsAll(List.of(zoan.weapon().get(), zoan.call().get())));
        assertTrue(infusion.summonAbilities().stream().anyMatch(a -> a.get() == zoan.summonOnly().get()));

        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = TestHost.player(server, "owner");
        IAbilityData data = AbilityCapability.get(player).orElseThrow();
        ItemStack weapon = TestHost.infused(zoan.fruit());
        player.m_150109_().m_6836_(1, weapon);
        // Cleared after the weapon is placed and before ticking, so the sync found below comes
        // from the unlock pass.
        ModNetwork.SENT.clear();
        TestHost.tick(server, 20);
        assertTrue(abilities.stream().allMatch(data::hasUnlockedAbility), "weapon abilities unlocked");
        assertFalse(data.hasUnlockedAbility(zoan.summonOnly().get()));
        // Every ability of every other infusion must stay locked; cores that also appear in this
        // Zoan's list are filtered out first.
        assertTrue(ZoanInfusions.all().stream().flatMap(i -> i.abilities().stream()).map(Supplier::get)
                .filter(a -> !abilities.contains(a)).noneMatch(data::hasUnlockedAbility), "no other Zoan's abilities");
        assertTrue(ModNetwork.SENT.stream().anyMatch(s -> s.player() == player && s.packet() instanceof SSyncAbilityDataPacket));

        IAbility move = zoan.weapon().get().createAbility();
        data.setEquippedAbility(0, move);
        // The weapon at index 1 is not selected yet, so use returns the needs-weapon message
        // (compared by identity) and used() must show that no cooldown was started.
        assertSame(InfusionI18n.ABILITY_NEEDS_WEAPON, move.use(player).getMessage(), "weapon not in the main hand");
        assertFalse(used(move));
        // Index 1 is where the weapon was placed, so the retry succeeds and starts a cooldown or a
        // continuous run.
        player.m_150109_().f_35977_ = 1;
        assertTrue(move.use(player).isSuccess());
        assertTrue(used(move));
        TestHost.tick(server, 10);
        // The summon-only ability refuses a player outright with its own message, even one holding
        // the right weapon.
        assertSame(InfusionI18n.ABILITY_SUMMON_ONLY, zoan.summonOnly().get().createAbility().use(player).getMessage());

        IAbility call = zoan.call().get().createAbility();
        data.setEquippedAbility(1, call);
        // The call succeeds and, per the assertion message, the weapon leaves the player's hand
        // and goes into the summon.
        assertTrue(call.use(player).isSuccess());
        assertTrue(player.m_21205_().m_41619_(), "the weapon goes into the summon");
        // Exactly one entity of the Zoan's summon type must exist after the call; it is cast to
        // the infused summon base class and its m_269323_ must be this player.
        List<AbstractInfusedSummonEntity> summons = level.getEntityList().stream()
                .filter(e -> e.m_6095_() == zoan.type().get()).map(AbstractInfusedSummonEntity.class::cast).toList();
        assertEquals(1, summons.size());
        AbstractInfusedSummonEntity summon = summons.get(0);
        assertSame(player, summon.m_269323_());
        // The summon already has the summon-only ability equipped and can use it, though the
        // player could not.
        IAbility own = AbilityCapability.getEquippedAbility(summon, zoan.summonOnly().get());
        assertTrue(own.use(summon).isSuccess());
        assertTrue(used(own));

        ServerPlayer foe = TestHost.player(server, "foe");
        // The foe is placed three blocks along x from the summon; after the owner's m_5706_ call
        // on it, forty ticks must lower the foe's health.
        foe.m_6034_(summon.m_20185_() + 3, summon.m_20186_(), summon.m_20189_());
        player.m_5706_(foe);
        float health = foe.m_21223_();
        TestHost.tick(server, 40);
        assertTrue(foe.m_21223_() < health, "the summon defends its owner");
        // Excluding own makes sure a species ability, not the summon-only move used above, is what
        // shows as used.
        assertTrue(AbilityCapability.get(summon).orElseThrow().getEquippedAbilities().stream()
                .anyMatch(a -> a != own && used(a)), "the summon used a species ability");
    }

    /** Job 35: Heavy Point in Hammer mode calls the hammer ratatoskr 2 blocks in front of the player. */
    @Test
    void hammerRatatoskrIsCalledInFrontOfThePlayer() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server, "owner");
        player.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.RATATOSKR));
        TestHost.tick(server, 20);
        // Twenty ticks first unlock the ratatoskr abilities; heavy point then goes in the first
        // free slot.
        IAbility heavy = equip(player, RatatoskrHeavyPointWeaponAbility.INSTANCE.get());
        // The alt mode component is fetched and cast to its mode type so HAMMER can be chosen
        // before the use.
        @SuppressWarnings("unchecked")
        AltModeComponent<RatatoskrHeavyPointWeaponAbility.Mode> modes = (AltModeComponent<RatatoskrHeavyPointWeaponAbility.Mode>)
                ((Ability) heavy).getComponent(ModAbilityComponents.ALT_MODE.get()).orElseThrow();
        modes.setMode(player, RatatoskrHeavyPointWeaponAbility.Mode.HAMMER);
        assertTrue(heavy.use(player).isSuccess());
        Entity hammer = server.m_129783_().getEntityList().stream()
                .filter(e -> e.m_6095_() == BlitzEntities.INFUSED_HAMMER_RATATOSKR.get()).findFirst().orElseThrow();
        // The hammer must sit at the player's x and at z + 2, within 1e-4; with yaw 0, two blocks
        // in front means along +z.
        assertEquals(player.m_20185_(), hammer.m_20185_(), 1e-4);
        assertEquals(player.m_20189_() + 2.0, hammer.m_20189_(), 1e-4, "yaw 0 faces +z");
    }

    private static boolean used(IAbility ability) {
        // An ability counts as used if it is running continuously or, for Ability subclasses, on
        // cooldown; any other IAbility that is not continuous counts as unused.
        return ability.isContinuous() || ability instanceof Ability a && a.isOnCooldown();
    }

    /** Job 42: Ragna Go Arrows spawn frozen inside the shooter's own or a nearby Freeze Over, plain outside one. */
    @Test
    void ragnaArrowsSpawnFrozenInAFreezeOver() {
        MinecraftServer server = TestHost.server();
        ServerPlayer shooter = TestHost.player(server, "shooter");
        ServerPlayer other = TestHost.player(server, "other");
        // The other player is 40 blocks out on x, so its Freeze Over should leave all three arrows
        // plain; at 10 blocks the same zone freezes them.
        other.m_6034_(40, 0, 0);
        other.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.RATATOSKR));
        assertTrue(equip(other, FreezeOverWeaponAbility.INSTANCE.get()).use(other).isSuccess());
        // Each shot yields three arrows, and the list holds each arrow's frozen flag in order.
        assertEquals(List.of(false, false, false), shoot(shooter));
        other.m_6034_(10, 0, 0);
        assertEquals(List.of(true, true, true), shoot(shooter));

        // The other player's zone is moved out of reach again, so only the shooter's own Freeze
        // Over can explain the frozen arrows.
        other.m_6034_(40, 0, 0);
        shooter.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.RATATOSKR));
        assertTrue(equip(shooter, FreezeOverWeaponAbility.INSTANCE.get()).use(shooter).isSuccess());
        assertEquals(List.of(true, true, true), shoot(shooter));
    }

    private static IAbility equip(ServerPlayer player, AbilityCore<?> core) {
        IAbility ability = core.createAbility();
        IAbilityData data = AbilityCapability.get(player).orElseThrow();
        // Any earlier copy of the same core is removed first, then slots are scanned upward from 0
        // and the ability goes into the first null one; the loop ends only there.
        data.removeEquippedAbility(core);
        for (int slot = 0; ; slot++) {
            if (data.getEquippedAbility(slot) == null) {
                data.setEquippedAbility(slot, ability);
                return ability;
            }
        }
    }

    private static List<Boolean> shoot(ServerPlayer shooter) {
        // The shooter switches to an infused nidhoggr weapon for every shot, so in the last case
        // the Freeze Over started with the ratatoskr weapon must persist after that weapon leaves
        // the hand.
        shooter.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.NIDHOGGR));
        assertTrue(equip(shooter, RagnaGoArrowWeaponAbility.INSTANCE.get()).use(shooter).isSuccess());
        // All Ragna arrows in the level are collected and m_146870_ is called on each before the
        // flags are read, so arrows from one call are not picked up again by the next.
        List<RagnaGoArrowProjectile> arrows = shooter.m_9236_().getEntityList().stream()
                .filter(e -> e instanceof RagnaGoArrowProjectile).map(RagnaGoArrowProjectile.class::cast).toList();
        arrows.forEach(Entity::m_146870_);
        return arrows.stream().map(RagnaGoArrowProjectile::isFrozen).toList();
    }
}
