/*
 * Wires the CartAddon fruits into the infusion system through one init call that takes the mod
 * event bus. It touches each ability's INSTANCE first. It then creates the entity types and hooks
 * their attribute event, and links four CartAddon morphs to the two fruits. Last, it registers one
 * zoan infusion per fruit, whose ability lists hand out cores through suppliers. The renderer
 * listener is added only on the client; the nested lambda keeps CartClient unreferenced on a
 * dedicated server.
 */
package net.lanbetec.infusion.compat.cart;

import java.util.List;
import java.util.function.Supplier;

import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.CartOrochiHeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.CartOrochiSlitherPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.EightHeadsSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.LashoutSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.VenomousBreatheWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.hebiorochi.YamataSnareSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.BakeDanukiBrainPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.BakeDanukiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.FortunesBlessingSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.LeafOfManyFormsWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.PhantomClonesSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.WillOWispWeaponAbility;
import net.lanbetec.infusion.compat.cart.client.CartClient;
import net.lanbetec.infusion.infusion.InfusedMorphs;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Bridges Infusion and CartAddon: registers the weapon/summon abilities, the infused entities,
 * the morph links and the {@link ZoanInfusions.ZoanInfusion}s for the CartAddon fruits.
 */
public class CartCompat {

    public static void init(IEventBus modEventBus) {
        // Load the ability classes so their registrations run now.
        BakeDanukiWalkPointWeaponAbility.INSTANCE.getId();
        BakeDanukiBrainPointWeaponAbility.INSTANCE.getId();
        LeafOfManyFormsWeaponAbility.INSTANCE.getId();
        WillOWispWeaponAbility.INSTANCE.getId();
        FortunesBlessingSummonAbility.INSTANCE.getId();
        PhantomClonesSummonAbility.INSTANCE.getId();
        CartOrochiSlitherPointWeaponAbility.INSTANCE.getId();
        CartOrochiHeavyPointWeaponAbility.INSTANCE.getId();
        VenomousBreatheWeaponAbility.INSTANCE.getId();
        LashoutSummonAbility.INSTANCE.getId();
        YamataSnareSummonAbility.INSTANCE.getId();
        EightHeadsSummonAbility.INSTANCE.getId();

        // Entity registrations and their attributes.
        CartEntities.init();
        // Attributes come through this mod bus event, which is separate from CartEntities.init
        // because that call only creates the registry entries.
        modEventBus.addListener(CartEntities::registerAttributes);

        // ---- Link CartAddon morphs to their fruits. ----
        InfusedMorphs.link(CartFruits.morph("danuki_brain_point"), CartFruits.BAKE_DANUKI);
        // Morph ids come from CartFruits.morph, so "danuki_walk_point" becomes
        // cartaddon:danuki_walk_point. Each fruit gets one plain link and one summon link.
        InfusedMorphs.linkSummon(CartFruits.morph("danuki_walk_point"), CartFruits.BAKE_DANUKI);
        InfusedMorphs.link(CartFruits.morph("orochi_heavy"), CartFruits.OROCHI);
        InfusedMorphs.linkSummon(CartFruits.morph("orochi_slither"), CartFruits.OROCHI);

        // ---- Bake Danuki and Orochi infusions ----
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(CartFruits.BAKE_DANUKI, 0.0,
                List.of((Supplier<AbilityCore<?>>) BakeDanukiWalkPointWeaponAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) BakeDanukiBrainPointWeaponAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) LeafOfManyFormsWeaponAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) WillOWispWeaponAbility.INSTANCE::get),
                List.of((Supplier<AbilityCore<?>>) FortunesBlessingSummonAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) PhantomClonesSummonAbility.INSTANCE::get)));

        // Same shape as the Bake Danuki entry, except that both lists here hold three suppliers
        // instead of four and two. Each INSTANCE::get is a method reference, so the core is
        // fetched only when the infusion asks for it. The cast gives List.of one common element
        // type across the differently typed references.
        ZoanInfusions.register(new ZoanInfusions.ZoanInfusion(CartFruits.OROCHI, 0.0,
                List.of((Supplier<AbilityCore<?>>) CartOrochiSlitherPointWeaponAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) CartOrochiHeavyPointWeaponAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) VenomousBreatheWeaponAbility.INSTANCE::get),
                List.of((Supplier<AbilityCore<?>>) LashoutSummonAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) YamataSnareSummonAbility.INSTANCE::get,
                        (Supplier<AbilityCore<?>>) EightHeadsSummonAbility.INSTANCE::get)));

        // ---- Entity renderers: client-only, so guard with DistExecutor. ----
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modEventBus.addListener(CartClient::registerRenderers));
    }
}
