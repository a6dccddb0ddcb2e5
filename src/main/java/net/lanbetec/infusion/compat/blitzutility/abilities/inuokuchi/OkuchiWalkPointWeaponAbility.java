/*
 * Supplies the Okuchi-specific pieces of a SummonWeaponAbility: the fruit it belongs to, how to
 * build the summon entity, and the cooldown, sound and particle values used around summoning.
 * Every method here overrides a protected hook of SummonWeaponAbility and returns either a fixed
 * value or an entity. The class keeps no fields beyond INSTANCE.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class OkuchiWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Unlocking uses the same OKUCHI fruit rule as the weapon abilities; the description names the
     * abilities the summon fights with.
     */
    public static final RegistryObject<AbilityCore<OkuchiWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("okuchi_walk_point_weapon", "Walk Point",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, OkuchiWalkPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Calls forth Okuchi no Makami, the guardian wolf deity, from the infused weapon. Two people can ride it, and it fights beside you using the Haki you have unlocked, Frozen Field, Icicle Barrage, Namuji Hyoga, Mahoroba, Himorogiri and Kagamiyama. It skates on ice, grows stronger in the cold and shrugs off freezing.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("okuchi_walk_point"))
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public OkuchiWalkPointWeaponAbility(AbilityCore<OkuchiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Returns the same BlitzFruits.OKUCHI id that the unlock check above uses.
        return BlitzFruits.OKUCHI;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // The entity is built from the INFUSED_OKUCHI entry through get(), so that entry must be
        // registered before this runs.
        return BlitzEntities.INFUSED_OKUCHI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // Kept separate from getCooldown: 600 against 200, a factor of three.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12620_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Fixed height of 1.6 used for the summon particles.
        return 1.6D;
    }
}
