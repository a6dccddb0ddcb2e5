/*
 * Supplies the Ratatoskr-specific values that SummonWeaponAbility needs: the fruit the infused
 * weapon must carry, how to build the summon entity, a normal and a death cooldown, a summon sound
 * and a particle spawn height. The class holds no fields beyond its registry entry. Each override
 * returns a constant or a freshly created entity. It registers as ratatoskr_brain_point_weapon in
 * EQUIPMENT, unlockable when canUnlockFruitAbilities passes for Ratatoskr.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzEntities;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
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
 * Calls Ratatoskr out of the infused weapon as a summon that fights beside its
 * owner.
 */
public class RatatoskrBrainPointWeaponAbility extends SummonWeaponAbility
{
    public static final RegistryObject<AbilityCore<RatatoskrBrainPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ratatoskr_brain_point_weapon",
            "Brain Point", (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("Calls forth Ratatoskr from the infused weapon. You can ride it, and it fights beside you using the Haki you have unlocked, Gnaw, Niflheim, Freeze Over and Shatter.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // Unlike the ability copies, no source element or Haki nature is set on this core.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RatatoskrBrainPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(BlitzFruits.icon("ratatoskr_brain_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.RATATOSKR))
                        .build("infusion");
            });

    public RatatoskrBrainPointWeaponAbility(AbilityCore<RatatoskrBrainPointWeaponAbility> core)
    {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit()
    {
        return BlitzFruits.RATATOSKR;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level)
    {
        // Builds a new INFUSED_RATATOSKR entity in the given server level on every call, through
        // the registry object's entity type; nothing is cached here.
        return BlitzEntities.INFUSED_RATATOSKR.get().m_20615_(level);
    }

    @Override
    protected float getCooldown()
    {
        // The 200 normal and 600 death cooldowns equal SUMMON_COOLDOWN and SUMMON_DEATH_COOLDOWN
        // in the Heavy Point ability. Losing the summon therefore costs three times the normal
        // wait.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown()
    {
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound()
    {
        return SoundEvents.f_11949_;
    }

    @Override
    protected double getSpawnHeightForParticles()
    {
        // A height of 1.9 is returned to the parent for placing the summon particles.
        return 1.9D;
    }
}
