/*
 * Registers a weapon copy of the base rearing ability as pegasus_rearing_weapon, tagged with
 * hardening Haki nature and a physical source type. The static block aliases the base core to this
 * one. It can be learned when the unlock rule allows pegasus fruit abilities. The constructor
 * gates start and continued use on holding a pegasus-infused weapon or being the pegasus summon,
 * and the hoof slam itself is inherited.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusRearingAbility;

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
 * Weapon variant of Rearing — usable by the player while holding an infused
 * weapon (no deployment needed). Rears up and crashes pegasus hooves down,
 * throwing up every enemy ahead of the user. Summon still works while
 * the pegasus is out.
 */
public class PegasusRearingWeaponAbility extends PegasusRearingAbility
{
    /**
     * The lambda receives the id and display name and returns the built core.
     */
    public static final RegistryObject<AbilityCore<PegasusRearingWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_rearing_weapon",
            "Rearing",
            (id, name) -> {
                Pair<String, Object[]> line = ImmutablePair.of("Rear up and crash pegasus hooves down. The shock throws up every enemy in front of you.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // After the description and icon, the builder adds source tags that mark the
                // slam's hits as physical and of hardening nature.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusRearingWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_rearing"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(PegasusRearingAbility.INSTANCE, INSTANCE); }

    /**
     * The superclass supplies the rearing slam, and this constructor only adds use conditions.
     */
    public PegasusRearingWeaponAbility(AbilityCore<PegasusRearingWeaponAbility> core)
    {
        super(core);
        // Refuses to start unless the user holds a pegasus-infused weapon or is the pegasus
        // summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
        // The same test applies while use continues, so losing both conditions ends the slam in
        // progress.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
    }
}
