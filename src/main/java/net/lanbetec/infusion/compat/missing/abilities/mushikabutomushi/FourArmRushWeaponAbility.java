/*
 * Defines the Four Arm Rush variant for infused weapons on top of the base mod's
 * FourArmRushAbility. It is registered as an equipment ability with blunt and physical damage
 * types and hardening Haki nature. The ability unlocks when InfusionRules lets the entity unlock
 * Kabuto fruit abilities. Use needs either a Kabuto-infused weapon or the Kabuto summon, and this
 * is checked at start and while the rush continues. The static block aliases the base core to this
 * one.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushikabutomushi;

import com.inovactio.inomissing.abilities.mushikabutomushi.FourArmRushAbility;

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

public class FourArmRushWeaponAbility extends FourArmRushAbility {
    public static final RegistryObject<AbilityCore<FourArmRushWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("four_arm_rush_weapon", "Four Arm Rush", (id, name) ->
            new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FourArmRushWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Launch a flurry of fast punches at the enemies in front of you. The last punch sends them flying.", null)))
                    .setIcon(MissingFruits.icon("four_arm_rush"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.BLUNT, SourceType.PHYSICAL)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KABUTO))
                    .build("infusion"));

    static {
        // Static field initialisers run before this block, so the INSTANCE passed here is already
        // set when the alias is recorded.
        InfusedAbilityAliases.alias(FourArmRushAbility.INSTANCE, INSTANCE);
    }

    public FourArmRushWeaponAbility(AbilityCore<FourArmRushWeaponAbility> core) {
        super(core);
        // The requirement is registered twice, once as a start check and once as a continue check.
        // Without the second, use that has already started would not re-test the weapon or summon
        // condition.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KABUTO));
    }
}
