/*
 * Adds a passive ability from the mineminenomi ability API to an entity, at most once per ability
 * core.
 */
package net.lanbetec.infusion.compat.missing;

import net.minecraft.world.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class MissingSummons {
    /**
     * Returns quietly if the entity has no ability capability or already has this passive.
     * Otherwise it takes the instance from MobsHelper.unlockAbility, falls back to
     * core.createAbility when that returns null, and adds the result as a passive.
     */
    public static void addPassive(LivingEntity entity, AbilityCore<?> core) {
        IAbilityData props = AbilityCapability.get(entity).orElse(null);
        if (props == null) return;
        if (props.hasPassiveAbility(core)) return;
        IAbility ability = MobsHelper.unlockAbility(entity, core);
        if (ability == null) ability = core.createAbility();
        props.addPassiveAbility(ability);
    }
}
