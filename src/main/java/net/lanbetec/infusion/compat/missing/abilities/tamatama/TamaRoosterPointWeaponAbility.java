/*
 * Supplies the Tama-specific values to SummonWeaponAbility, which calls up a rooster summon from
 * an infused weapon. The subclass keeps no state and only overrides hooks: the fruit id, how the
 * summon entity is built, two cooldowns, the summon sound and a particle height. When each hook
 * runs is left to SummonWeaponAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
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

public class TamaRoosterPointWeaponAbility extends SummonWeaponAbility {

    /**
     * The description names Peck, Dash, Wing Flurry and Crow, which are the rooster abilities
     * declared beside this class; the "tama_lives" icon is shared with the weapon point ability.
     */
    public static final RegistryObject<AbilityCore<TamaRoosterPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_rooster_point_weapon", "Rooster Point",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, TamaRoosterPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("Calls forth a fighting rooster from the infused weapon that fights beside you using the Haki you have unlocked, Peck, Dash, Wing Flurry and Crow.", null)))
                    .setIcon(MissingFruits.icon("tama_lives"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TAMA))
                    .build("infusion"));

    /**
     * Unlike the aliased abilities, no can-use or continue-use checks are added here.
     */
    public TamaRoosterPointWeaponAbility(AbilityCore<TamaRoosterPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.TAMA;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new INFUSED_ROOSTER entity in the given server level; the result is returned as
        // an AbstractInfusedSummonEntity, so the registered type must produce a subclass of it.
        return MissingEntities.INFUSED_ROOSTER.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Returned as a float in whatever unit SummonWeaponAbility uses; the death cooldown below
        // is three times this value (600 versus 200).
        return 200;
    }

    @Override
    protected float getDeathCooldown() {
        // Applied instead of the normal cooldown in the case SummonWeaponAbility treats as the
        // summon's death.
        return 600;
    }

    @Override
    protected SoundEvent getSummonSound() {
        // A fixed vanilla sound event is played on summoning.
        return SoundEvents.f_11750_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Height of 1.3 above the spawn position, used for the summon particles.
        return 1.3;
    }
}
