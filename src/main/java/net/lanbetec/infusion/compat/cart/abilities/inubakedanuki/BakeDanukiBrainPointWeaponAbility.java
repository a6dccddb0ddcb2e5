/*
 * Defines a Bake Danuki weapon ability whose behaviour comes from HeavyPointWeaponAbility, which
 * receives two attribute bonuses and a fire duration in the constructor. On top of that, it spawns
 * a blue-flame particle burst on each weapon hit. INSTANCE registers the core once, binding the
 * description, icon and fruit unlock rule to the id, and the constructor passes that core to the
 * parent. onWeaponHit calls the parent's version first, so the inherited hit handling still
 * applies before the particles are added.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Bake Danuki Brain Point (Inu): the infused weapon swings 15% faster, hits +3, and sets the
 * target ablaze with blue flames for 2s.
 */
public class BakeDanukiBrainPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Each id is passed to addBonus with its own bonus, so the damage and speed modifiers carry
     * fixed ids that must stay distinct from each other.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("5f3a9c17-e6d2-4b80-a94e-2c7b1d8f6a35");
    private static final UUID SPEED_UUID = UUID.fromString("c82d4e61-9b37-4a5f-8e10-7d3f2b6a9c48");

    private static final int FIRE_SECONDS = 2;

    public static final RegistryObject<AbilityCore<BakeDanukiBrainPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_bake_danuki_brain_point_weapon", "Brain Point",
            (id, name) -> {
                // The raw Pair cast lets ImmutablePair.of with a null argument array fit
                // Pair<String, Object[]>. The text repeats the numbers set in the constructor, so
                // edit both together.
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "The weapon takes on the Bake Danuki's trickery. While Brain Point is active it deals +3 damage "
                                + "and swings 15% faster, and every hit bursts into blue flames that set the target on "
                                + "fire for 2 seconds.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BakeDanukiBrainPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("bake_danuki_brain_point"))
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    public BakeDanukiBrainPointWeaponAbility(AbilityCore<BakeDanukiBrainPointWeaponAbility> core) {
        super(core, CartFruits.BAKE_DANUKI, "Bake Danuki Brain Point");

        // Flat 3 through addBonus's default operation. The next bonus uses MULTIPLY_BASE, which
        // adds base × 0.15, so a base of 1.6 gains 0.24 and ends at 1.84.
        addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3d);
        addBonus(() -> Attributes.f_22283_, SPEED_UUID, 0.15d, AttributeModifier.Operation.MULTIPLY_BASE);

        // FIRE_SECONDS (2) is only handed to the parent, which decides how the burning is applied.
        setFireSeconds(FIRE_SECONDS);
    }

    @Override
    public void onWeaponHit(LivingEntity entity, LivingEntity target, float damage) {
        // The parent runs first; dropping this call would lose its hit behaviour and leave only
        // the particles.
        super.onWeaponHit(entity, target, damage);

        // Blue flames burst at the target on every hit.
        WyHelper.spawnParticleEffect((ParticleEffect) ModParticleEffects.BLUE_FLAMES.get(), entity,
                target.m_20185_(), target.m_20186_(), target.m_20189_());
    }
}
