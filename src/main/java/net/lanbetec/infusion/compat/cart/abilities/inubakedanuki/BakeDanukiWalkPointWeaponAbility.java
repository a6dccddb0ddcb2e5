/*
 * Configures a summon ability for a Bake Danuki infused weapon, where SummonWeaponAbility does the
 * summoning. This class only answers the parent's hooks: the fruit id, a factory for the summon
 * entity, two cooldown lengths, a summon sound and a particle height. INSTANCE registers the core
 * under its id with a description, an icon and an unlock check on the Bake Danuki fruit. The
 * constructor hands that core straight to the parent, so all timing and state live there.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.cart.CartEntities;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Bake Danuki Walk Point (Inu) — summons an infused Bake Danuki from the weapon to fight beside
 * its owner.
 */
public class BakeDanukiWalkPointWeaponAbility extends SummonWeaponAbility {

    public static final RegistryObject<AbilityCore<BakeDanukiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_bake_danuki_walk_point_weapon", "Walk Point",
            (id, name) -> {
                // Description text only, with a null argument array. It advertises the summon's
                // abilities and pouch, which are handled outside this class.
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "Calls forth a mythical Bake Danuki from the infused weapon that fights beside you using the Haki you "
                                + "have unlocked, Will O Wisp, Fortune's Blessing and Phantom Clones. Crouch and right click it to "
                                + "open its pouch. If the weapon loses its infusion or breaks, everything in the pouch drops.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BakeDanukiWalkPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("bake_danuki_walk_point"))
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    public BakeDanukiWalkPointWeaponAbility(AbilityCore<BakeDanukiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // The fruit id returned to the parent is the same one the unlock check in INSTANCE tests,
        // so the two stay consistent.
        return CartFruits.BAKE_DANUKI;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new entity from the INFUSED_BAKE_DANUKI registry entry in the given server
        // level on each call. Placement and tracking are left to the parent.
        return CartEntities.INFUSED_BAKE_DANUKI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Normal cooldown, in whatever unit the parent applies. The death cooldown below is three
        // times this (600 vs 200).
        return 200f;
    }

    @Override
    protected float getDeathCooldown() {
        // A longer lockout once the Bake Danuki dies.
        return 600f;
    }

    @Override
    protected SoundEvent getSummonSound() {
        // Sound the parent plays on summoning.
        return SoundEvents.f_11944_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Height value the parent uses for its spawn particles.
        return 0.6;
    }
}
