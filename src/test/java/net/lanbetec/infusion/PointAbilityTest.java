/*
 * Tests weapon point abilities. equipAndUse equips one in ability slot 0, uses it once and ticks
 * the server; the test then reads the holder's attributes, the damage a melee hit deals and what
 * the target suffers. hit makes a real attack that is or is not a critical and returns the health
 * lost, so critical multipliers can be compared with plain hits. The tests require three things.
 * The abilities start only while a weapon infused with their fruit is held. Their bonuses last
 * only while that weapon stays in hand. Ending them starts a cooldown.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.infusion.abilities.ptera.PteranodonAssaultPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr.NidhoggrWeaponPointAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.torinue.NueHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu.SeiryuHeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** Job 10: point abilities (HeavyPointWeaponAbility and its subclasses). */
class PointAbilityTest {

    /** Job 10: an active Assault Point adds its bonuses while its weapon is held and doubles crits. */
    @Test
    void activePointAbilityAddsBonusesAndMultipliesCrits() {
        MinecraftServer server = TestHost.server();
        ServerPlayer holder = TestHost.player(server, "Holder");
        LivingEntity target = TestHost.target(server, "Target");
        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(ZoanInfusions.PTERANODON));
        // 20 ticks of holding the weapon let the unlock happen before it is checked.
        TestHost.tick(server, 20);
        AbilityCore<?> core = PteranodonAssaultPointWeaponAbility.INSTANCE.get();
        assertTrue(AbilityCapability.hasUnlockedAbility(holder, core), "unlocked by holding the weapon");
        // Base attack damage and entity reach, read before the ability adds 3 and 1.
        double damage = holder.m_21133_(Attributes.f_22281_), reach = holder.m_21133_(ForgeMod.ENTITY_REACH.get());

        IAbility ability = equipAndUse(server, holder, core);
        assertEquals(damage + 3.0, holder.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(reach + 1.0, holder.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-6);
        float plain = hit(holder, target, false);
        // A plain hit deals exactly the raised attack value.
        assertEquals(damage + 3.0, plain, 1e-4);
        // Expected critical = plain × 1.5 × 2.0; a plain hit of 4 gives 12.
        assertEquals(plain * 1.5F * 2.0F, hit(holder, target, true), 1e-3, "vanilla crit x1.5, doubled");
        assertTrue(ability.isContinuous());
    }

    /** Job 10: bonuses follow the weapon; turning on needs it; turning off removes them and starts a 40-tick cooldown. */
    @Test
    void bonusesFollowTheWeaponAndEndingStartsTheCooldown() {
        MinecraftServer server = TestHost.server();
        ServerPlayer holder = TestHost.player(server, "Holder");
        LivingEntity target = TestHost.target(server, "Target");
        ItemStack weapon = TestHost.infused(ZoanInfusions.PTERANODON);
        holder.m_21008_(InteractionHand.MAIN_HAND, weapon);
        TestHost.tick(server, 1);
        double base = holder.m_21133_(Attributes.f_22281_);
        // The hand is emptied before the first use, so that use cannot start the ability.
        holder.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        IAbility ability = equipAndUse(server, holder, PteranodonAssaultPointWeaponAbility.INSTANCE.get());
        assertFalse(ability.isContinuous(), "cannot turn on without the infused weapon");

        holder.m_21008_(InteractionHand.MAIN_HAND, weapon);
        // With the weapon back, a second use starts it; one tick later the +3 applies.
        ability.use(holder);
        TestHost.tick(server, 1);
        assertEquals(base + 3.0, holder.m_21133_(Attributes.f_22281_), 1e-6);
        // A different infused weapon removes the bonus and stops the critical doubling, yet the
        // ability keeps running.
        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(ZoanInfusions.GIRAFFE));
        TestHost.tick(server, 1);
        assertEquals(base, holder.m_21133_(Attributes.f_22281_), 1e-6, "other weapon: bonus gone");
        float plain = hit(holder, target, false);
        assertEquals(plain * 1.5F, hit(holder, target, true), 1e-3, "not empowering: crit not doubled");
        assertTrue(ability.isContinuous(), "still running");

        holder.m_21008_(InteractionHand.MAIN_HAND, weapon);
        TestHost.tick(server, 1);
        assertEquals(base + 3.0, holder.m_21133_(Attributes.f_22281_), 1e-6, "bonus back with the weapon");
        // Using the running ability ends it and removes the bonus at once, before any tick.
        ability.use(holder);
        assertEquals(base, holder.m_21133_(Attributes.f_22281_), 1e-6);
        // 39 ticks after ending, use still fails; after the 40th it succeeds.
        TestHost.tick(server, 39);
        assertTrue(ability.use(holder).isFail(), "on cooldown");
        TestHost.tick(server, 1);
        assertFalse(ability.use(holder).isFail(), "40-tick cooldown over");
    }

    /** Job 10: hits set fire, attacks pierce armour and break guards, and an active immunity cancels the attack. */
    @Test
    void pointAbilitiesActOnHitsAndAttacksAndCancelImmuneAttacks() {
        MinecraftServer server = TestHost.server();
        ServerPlayer holder = TestHost.player(server, "Holder");
        ServerPlayer target = TestHost.target(server, "Target");
        List<DamageSource> sources = new ArrayList<>();
        // Collects each damage source that hurts target, so the last entry always belongs to the
        // latest hit.
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent e) -> { if (e.getEntity() == target) sources.add(e.getSource()); });

        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.NUE));
        // Before the Nue ability is used, a hit sets no fire.
        hit(holder, target, false);
        assertFalse(target.m_6060_(), "inactive: no fire");
        equipAndUse(server, holder, NueHeavyPointWeaponAbility.INSTANCE.get());
        hit(holder, target, false);
        assertTrue(target.m_6060_(), "fire on hit");
        // Poison comes on 1 in 5 hits, so up to 200 hits are tried and the loop stops at the first
        // poisoning.
        for (int i = 0; i < 200 && !target.m_21023_(ModEffects.DOKU_POISON.get()); i++) hit(holder, target, false);
        assertTrue(target.m_21023_(ModEffects.DOKU_POISON.get()), "poison on hit (1 in 5)");

        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.SEIRYU));
        equipAndUse(server, holder, SeiryuHeavyPointWeaponAbility.INSTANCE.get());
        hit(holder, target, false);
        // The Seiryu hit's source carries a global piercing of 0.5.
        assertEquals(0.5F, IDamageSourceHandler.getHandler(sources.get(sources.size() - 1)).getGlobalPiercing(), 1e-6);

        holder.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(ZoanInfusions.PTERANODON));
        equipAndUse(server, holder, PteranodonAssaultPointWeaponAbility.INSTANCE.get());
        target.m_21008_(InteractionHand.OFF_HAND, TestHost.stack("mineminenomi:yoru"));
        // The target starts using an off-hand item with m_6672_. Hits repeat while m_21254_ stays
        // true, up to 200 times, because each attack has a 1 in 5 chance of breaking the guard.
        target.m_6672_(InteractionHand.OFF_HAND);
        for (int i = 0; i < 200 && target.m_21254_(); i++) hit(holder, target, false);
        assertFalse(target.m_21254_(), "guard broken (1 in 5 per attack)");

        // Reset the same way hit resets it before each attack.
        target.f_19802_ = 0;
        // Without the Nidhoggr ability, lightning damage is accepted.
        assertTrue(target.m_6469_(lightning(target), 2.0F));
        target.f_19802_ = 0;
        // The target holds no Nidhoggr weapon yet, so this use leaves the ability off; the later
        // use, with the weapon held, starts it.
        IAbility nidhoggr = equipAndUse(server, target, NidhoggrWeaponPointAbility.INSTANCE.get());
        assertFalse(nidhoggr.isContinuous(), "the target holds no Nidhoggr weapon");
        target.m_21008_(InteractionHand.MAIN_HAND, TestHost.infused(BlitzFruits.NIDHOGGR));
        nidhoggr.use(target);
        // The weapon is taken away straight after starting, so the immunity rests on the ability
        // running, not on the held item.
        target.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertFalse(target.m_6469_(lightning(target), 2.0F), "immune to lightning while active, weapon held or not");
        assertTrue(target.m_6469_(target.m_269291_().m_269425_(), 2.0F), "other damage still lands");
    }

    /**
     * Each call creates a new ability and equips it in slot 0, replacing any earlier one. It uses
     * the ability once and ticks once so its effects apply. Callers check isContinuous to see
     * whether it started.
     */
    private static IAbility equipAndUse(MinecraftServer server, LivingEntity entity, AbilityCore<?> core) {
        IAbility ability = core.createAbility();
        AbilityCapability.get(entity).orElseThrow().setEquippedAbility(0, ability);
        ability.use(entity);
        TestHost.tick(server, 1);
        return ability;
    }

    private static float hit(ServerPlayer holder, LivingEntity target, boolean crit) {
        // target.f_19802_ is zeroed first, so back-to-back calls all land.
        target.f_19802_ = 0;
        // A critical sets f_19789_ to 1.0 and passes false to m_6853_; a plain hit uses 0.0 and
        // true.
        holder.f_19789_ = crit ? 1.0F : 0.0F;
        holder.m_6853_(!crit);
        float before = target.m_21223_();
        holder.m_5706_(target);
        // m_6853_ is put back to true after every attack, whichever branch ran.
        holder.m_6853_(true);
        return before - target.m_21223_();
    }

    private static DamageSource lightning(LivingEntity entity) {
        // A generic source from the entity's damage sources, tagged LIGHTNING, so it differs from
        // the plain source only by that element.
        DamageSource source = entity.m_269291_().m_269425_();
        IDamageSourceHandler.getHandler(source).addElement(SourceElement.LIGHTNING);
        return source;
    }
}
