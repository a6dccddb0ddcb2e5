/*
 * Lets the holder of an OROCHI-infused weapon call out the infused Orochi summon by plugging its
 * fruit, entity, timings and sound into SummonWeaponAbility. INSTANCE registers the ability core
 * under "orochi_guard_point_weapon" with its description, icon and an unlock check tied to OROCHI.
 * The constructor only forwards the core, so what sets this ability apart lies in the overridden
 * getters below, which the superclass reads.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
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

/** Summons the infused Yamata no Orochi from a weapon infused with the {@link MissingFruits#OROCHI} fruit. */
public class OrochiGuardPointWeaponAbility extends SummonWeaponAbility
{
    public static final RegistryObject<AbilityCore<OrochiGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("orochi_guard_point_weapon", "Orochi Guard Point", (abilityId, name) ->
    {
        Pair<String, Object[]> description = ImmutablePair.of("Calls forth the Yamata no Orochi from " +
                        "the infused weapon. Two people can ride it, and it fights beside you " +
                        "using the Haki you have unlocked, Eight Lives, Devour, Jaw Grab and Thrash.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<OrochiGuardPointWeaponAbility>(abilityId, name, AbilityCategory.EQUIPMENT, OrochiGuardPointWeaponAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("orochi_guard_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                .build("infusion");
    });

    public OrochiGuardPointWeaponAbility(AbilityCore<OrochiGuardPointWeaponAbility> core)
    {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() { return MissingFruits.OROCHI; }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level)
    {
        // Builds a fresh summon for the given server level from the INFUSED_OROCHI entity type
        // held by MissingEntities.
        return MissingEntities.INFUSED_OROCHI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() { return 200F; }

    /**
     * The cooldown after the summon dies is 600, three times the ordinary 200 from getCooldown, so
     * losing the Orochi costs a longer wait.
     */
    @Override
    protected float getDeathCooldown() { return 600F; }

    @Override
    protected SoundEvent getSummonSound() { return SoundEvents.f_11894_; }

    /**
     * Height offset of 2 that the superclass reads when placing the summon particles.
     */
    @Override
    protected double getSpawnHeightForParticles() { return 2D; }
}
