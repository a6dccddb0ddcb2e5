/*
 * Registers the pegasus summon's copy of the base charge ability as pegasus_charge_summon, tagged
 * with hardening Haki nature and a physical source type. The static block aliases the base core to
 * this one. The unlock check lets only the pegasus summon learn it. The constructor adds matching
 * start and continue checks, so the inherited dash runs only while the user is that summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusChargeAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summon variant of Charge — the pegasus dashes through enemies keeping its
 * riders on. Only usable by the infused pegasus summon itself.
 */
public class PegasusChargeSummonAbility extends PegasusChargeAbility
{
    /**
     * The lambda turns the given id and name into the core, and the description is registered
     * under the same id.
     */
    public static final RegistryObject<AbilityCore<PegasusChargeSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_charge_summon",
            "Charge",
            (id, name) ->
            {
                Pair<String, Object[]> line = ImmutablePair.of("The summoned pegasus gallops forward on the ground or in the air, running through every enemy in front of it and throwing them aside. Its riders stay on. Only the pegasus itself can use this.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The builder adds the description, then the icon, then the two damage-source
                // tags. Those tags mark hits from this ability as physical and of hardening nature
                // for the library's damage handling.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusChargeSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_charge"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(PegasusChargeAbility.INSTANCE, INSTANCE); }

    /**
     * The superclass supplies the charge itself, and this constructor only adds gating.
     */
    public PegasusChargeSummonAbility(AbilityCore<PegasusChargeSummonAbility> core)
    {
        super(core);
        // Refuses to start unless the user is the pegasus summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PEGASUS));
        // Repeats the summon test while use continues, so a charge in progress stops if the
        // condition fails.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.PEGASUS));
    }
}
