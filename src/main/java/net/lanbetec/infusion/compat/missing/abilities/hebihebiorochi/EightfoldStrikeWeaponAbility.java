/*
 * Re-exposes the Orochi Eightfold Strike combo as an equipment ability that works through an
 * Orochi-infused weapon or summon. The subclass leaves the hit sequence to the parent class. It
 * registers its own core with physical, hardening-natured damage, maps the parent's core to it and
 * adds matching start and continue gates for the Orochi fruit.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.EightfoldStrikeAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class EightfoldStrikeWeaponAbility extends EightfoldStrikeAbility {

    /**
     * The unlock check uses canUnlockFruitAbilities, so any entity allowed Orochi abilities can
     * learn it, not only a summon. The damage is tagged physical with hardening Haki nature.
     */
    public static final RegistryObject<AbilityCore<EightfoldStrikeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "eightfold_strike_weapon", "Eightfold Strike",
            (id, name) -> new AbilityCore.Builder<EightfoldStrikeWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, EightfoldStrikeWeaponAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("All eight serpent heads strike the enemy in front of you one after the other. The last hit sends it back.", null)})
                    )
                    .setIcon(MissingFruits.icon("eightfold_strike"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING).setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // Must stay below the INSTANCE declaration so that INSTANCE is assigned before the alias
        // is recorded.
        InfusedAbilityAliases.alias(EightfoldStrikeAbility.INSTANCE, INSTANCE);
    }

    public EightfoldStrikeWeaponAbility(AbilityCore<EightfoldStrikeWeaponAbility> core) {
        super(core);
        // The start gate and the continue gate share one requirement. The strike needs the
        // Orochi-infused weapon or summon when it begins and for as long as it keeps running.
        this.addCanUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
        this.addContinueUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.OROCHI));
    }
}
