/*
 * Supplies the pegasus details that SummonWeaponAbility asks for: the fruit, how to create the
 * summon entity in a server level, the normal and death cooldowns, the summon sound and the
 * particle height. The base class drives the summoning and calls these hooks, and this class keeps
 * no state of its own. It is registered as pegasus_fly_point_weapon and can be learned when the
 * unlock rule allows pegasus fruit abilities.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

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

/**
 * "Fly Point" of the Pegasus (Uma Uma no Mi) infused fruit — summons an
 * Infused Pegasus that two people can ride and fly. It fights beside the
 * operator with the Haki they have unlocked, Charge, Dive, Rearing, Wing
 * Gust and Feather Volley.
 */
public class PegasusFlyPointWeaponAbility extends SummonWeaponAbility
{
    /**
     * The lambda builds the core from the id and display name and registers the description under
     * the same id.
     */
    public static final RegistryObject<AbilityCore<PegasusFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_fly_point_weapon",
            "Fly Point",
            (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Calls forth a pegasus from the infused weapon. Two people can ride and fly it, and it fights beside you using the Haki you have unlocked, Charge, Dive, Rearing, Wing Gust and Feather Volley.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusFlyPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_fly_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    public PegasusFlyPointWeaponAbility(AbilityCore<PegasusFlyPointWeaponAbility> core)
    {
        // All summoning logic lives in the base class, and this subclass only overrides hooks.
        super(core);
    }

    @Override
    protected ResourceLocation getFruit()
    {
        // The fruit id the base class uses for this summon ability.
        return MissingFruits.PEGASUS;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel serverLevel)
    {
        // Builds a fresh entity of the registered infused pegasus type for the given server level,
        // and the base class handles what happens to it next.
        return MissingEntities.INFUSED_PEGASUS.get().m_20615_(serverLevel);
    }

    @Override
    protected float getCooldown()
    {
        // Cooldown the base class applies after an ordinary summon, one third of the death
        // cooldown below.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown()
    {
        // Cooldown used when the summon has died, three times the normal 200.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound()
    {
        // Sound the base class plays when the pegasus is summoned.
        return SoundEvents.f_11972_;
    }

    @Override
    protected double getSpawnHeightForParticles()
    {
        // Height offset the base class uses when placing spawn particles.
        return 1.2;
    }
}
