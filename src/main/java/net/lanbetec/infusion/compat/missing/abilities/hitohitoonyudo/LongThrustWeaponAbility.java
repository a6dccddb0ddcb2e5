/*
 * Adds an equipment-category Long Thrust that keeps all the behaviour it inherits from
 * LongThrustAbility and changes only how it is registered and when it may be used. The core is
 * registered under the infusion namespace with physical, hardening-nature damage, and it unlocks
 * through InfusionRules for the ONYUDO fruit. A static block links the inherited ability's core to
 * this one through InfusedAbilityAliases. Each instance adds the same infused-weapon-or-summon
 * requirement both at the start and during use.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import com.inovactio.inomissing.abilities.hitohitoonyudo.LongThrustAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Fruit Ability variant of Long Thrust. */
public class LongThrustWeaponAbility extends LongThrustAbility
{
    /**
     * Static initializers run in source order, so this field is assigned before the alias block
     * below reads it.
     */
    public static final RegistryObject<AbilityCore<LongThrustWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("long_thrust_weapon", "Long Thrust",
            (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, LongThrustWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("Thrust the infused weapon straight ahead with both hands, hitting all the enemies in a long line and pushing them back. A better weapon deals more damage.", null)))
                    .setIcon(MissingFruits.icon("long_thrust"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ONYUDO))
                    .build("infusion"));

    static { InfusedAbilityAliases.alias(com.inovactio.inomissing.abilities.hitohitoonyudo.LongThrustAbility.INSTANCE, INSTANCE); }

    public LongThrustWeaponAbility(AbilityCore<LongThrustWeaponAbility> core)
    {
        super(core);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
        // The same requirement is checked again while the ability stays in use, not only when it
        // starts, so dropping the infused weapon or losing the summon midway fails this check.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ONYUDO));
    }
}
