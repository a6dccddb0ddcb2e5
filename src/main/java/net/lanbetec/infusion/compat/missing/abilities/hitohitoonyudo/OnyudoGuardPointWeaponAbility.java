/*
 * Registers Guard Point as a summon ability whose whole flow lives in SummonWeaponAbility, and
 * fills in only the hooks that base class asks for. They name the ONYUDO fruit, build the
 * INFUSED_ONYUDO entity in the server level, and set the regular and after-death cooldowns, the
 * summon sound and the height used for particles. Unlike the two Onyudo weapon abilities before
 * it, this class adds no alias and no use checks of its own.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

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

/** Fruit Ability variant of Guard Point, summoning the infused giant onyudo monk. */
public class OnyudoGuardPointWeaponAbility extends SummonWeaponAbility
{
    public static final RegistryObject<AbilityCore<OnyudoGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("onyudo_guard_point_weapon", "Guard Point",
            (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, OnyudoGuardPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Calls forth a giant onyudo monk from the infused weapon that fights beside you using the Haki you have unlocked, Giant's Stomp, Dread Gaze and Earth Splitter.", null)))
                    .setIcon(MissingFruits.icon("onyudo_guard_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ONYUDO))
                    .build("infusion"));

    public OnyudoGuardPointWeaponAbility(AbilityCore<OnyudoGuardPointWeaponAbility> abilityCore)
    {
        super(abilityCore);
    }

    @Override protected ResourceLocation getFruit() { return MissingFruits.ONYUDO; }

    /**
     * Builds a new entity from the registered INFUSED_ONYUDO type in the given server level, so
     * that registry entry must already be filled when this runs.
     */
    @Override protected AbstractInfusedSummonEntity createSummon(ServerLevel level)
    {
        return MissingEntities.INFUSED_ONYUDO.get().m_20615_(level);
    }

    @Override protected float getCooldown() { return 200f; }

    /**
     * This is three times the regular cooldown of 200, so losing the monk costs a longer wait than
     * simply recasting.
     */
    @Override protected float getDeathCooldown() { return 600f; }

    @Override protected SoundEvent getSummonSound() { return SoundEvents.f_215769_; }

    @Override protected double getSpawnHeightForParticles() { return 4D; }
}
