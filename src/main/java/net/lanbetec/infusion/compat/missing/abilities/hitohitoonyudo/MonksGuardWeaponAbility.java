/*
 * Adds an equipment-category Monk's Guard that inherits all of its stance behaviour from
 * MonksGuardAbility and changes only its registration and usage rules. It unlocks through
 * InfusionRules for the ONYUDO fruit, and a static block aliases the inherited ability's core to
 * this one. Each instance requires an infused weapon or summon both to start the guard and to keep
 * it going.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.MonksGuardAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Fruit Ability variant of Monk's Guard. */
public class MonksGuardWeaponAbility extends MonksGuardAbility
{
    /**
     * Assigned before the static alias block runs, because static initializers execute in source
     * order.
     */
    public static final RegistryObject<AbilityCore<MonksGuardWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("monks_guard_weapon", "Monk's Guard",
            (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, MonksGuardWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Take a guard stance that greatly reduces the damage coming from in front of you. While it holds you are slowed and cannot attack. Use the ability again to end it.", null)))
                    .setIcon(MissingFruits.icon("monks_guard"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ONYUDO))
                    .build("infusion"));

    static { InfusedAbilityAliases.alias(com.inovactio.inomissing.abilities.hitohitoonyudo.MonksGuardAbility.INSTANCE, INSTANCE); }

    public MonksGuardWeaponAbility(AbilityCore<MonksGuardWeaponAbility> core)
    {
        super(core);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
        // The requirement holds for the whole time the guard is up, not just at activation.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
    }
}
