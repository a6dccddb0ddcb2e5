/*
 * Turns the albatross-infused weapon into a summon ability by filling in the hooks
 * SummonWeaponAbility asks for: the fruit it belongs to, how the summon entity is built, two
 * cooldowns, the summon sound and a particle height. All behaviour around when and how these
 * values are used lives in the parent class.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorialbatross;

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

/**
 * Fly Point: summons a mount albatross from the infused weapon. Two players can ride it and the
 * bird also fights along with the user's unlocked Haki plus Beak Strike.
 */
public class AlbatrossFlyPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Registered under its own id, and unlockable only when InfusionRules allows albatross fruit
     * abilities for the entity.
     */
    public static final RegistryObject<AbilityCore<AlbatrossFlyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("albatross_fly_point_weapon", "Fly Point", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AlbatrossFlyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("Calls forth a great albatross from the infused weapon. Two people can"
                                            + " ride and fly it, and it fights beside you using the Haki you have unlocked and"
                                            + " Beak Strike.", null)))
                            .setIcon(MissingFruits.icon("albatross_fly_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ALBATROSS))
                            .build("infusion"));

    public AlbatrossFlyPointWeaponAbility(AbilityCore<AlbatrossFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.ALBATROSS;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a fresh entity from the INFUSED_ALBATROSS registry entry for the given server
        // level each time it is called, so no instance is reused between summons.
        return MissingEntities.INFUSED_ALBATROSS.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Normal cooldown, in the units SummonWeaponAbility uses.
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        // Death cooldown of 600, three times the normal 200.
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12188_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Height offset of 1.2 above the spawn point used for particle placement.
        return 1.2D;
    }
}
