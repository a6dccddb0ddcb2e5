/*
 * Adapts the inherited peck attack into an equipment-category infusion ability for the Tama fruit.
 * The registered core carries a description, icon, damage-source tags and an unlock check through
 * canUnlockFruitAbilities. A static block aliases the original PeckAbility core to this core. The
 * constructor gates use with one check, applied both at start and while in use.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import com.inovactio.inomissing.abilities.tamatama.PeckAbility;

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

public class PeckWeaponAbility extends PeckAbility {

    /**
     * Besides the text and icon, the core is tagged with a PHYSICAL source type and HARDENING haki
     * nature; the constructor adds nothing about damage, so these builder settings are the only
     * source data this class sets.
     */
    public static final RegistryObject<AbilityCore<PeckWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_peck_weapon", "Peck",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PeckWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("Peck the enemy in front of you with a rooster beak.", null)))
                    .setIcon(MissingFruits.icon("tama_peck"))
                    .setSourceType(SourceType.PHYSICAL)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TAMA))
                    .build("infusion"));

    static {
        // Executes once, after INSTANCE is assigned, since static initialisers run in textual
        // order.
        InfusedAbilityAliases.alias(PeckAbility.INSTANCE, INSTANCE);
    }

    public PeckWeaponAbility(AbilityCore<PeckWeaponAbility> core) {
        super(core);
        // The same requiresInfusedWeaponOrSummon call for TAMA is used for starting and for
        // continuing, so both gates change together if it is edited.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TAMA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.TAMA));
    }
}
