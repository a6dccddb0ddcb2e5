/*
 * Defines the Beetle Upper variant for infused weapons, built on the base mod's BeetleUpperAbility
 * and registered as an equipment ability with blunt plus physical damage and hardening Haki
 * nature. Unlocking goes through InfusionRules.canUnlockFruitAbilities for the Kabuto fruit. Use
 * is allowed when the entity has a Kabuto-infused weapon or is a Kabuto summon, so the summoned
 * beetle can run it as well. The static block links the base ability's core to this one.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.BeetleUpperAbility;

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

public class BeetleUpperWeaponAbility extends BeetleUpperAbility {
    public static final RegistryObject<AbilityCore<BeetleUpperWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("beetle_upper_weapon", "Beetle Upper", (id, name) ->
            new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BeetleUpperWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Dash forward while spinning and headbutt all enemies in your path, launching them into the air.", null)))
                    .setIcon(MissingFruits.icon("beetle_upper"))
                    .setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                    .build("infusion"));

    static {
        // Executes once at class load, after INSTANCE above has been assigned, because static
        // initialisers run in the order they are written.
        InfusedAbilityAliases.alias(BeetleUpperAbility.INSTANCE, INSTANCE);
    }

    public BeetleUpperWeaponAbility(AbilityCore<BeetleUpperWeaponAbility> core) {
        super(core);
        // Uses the weapon-or-summon helper, unlike Beetle Ram's summon-only check. The condition
        // is tested both before use and on each continue check.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
    }
}
