/*
 * Registers a weapon copy of the base feather volley ability as pegasus_feather_volley_weapon,
 * which can be learned when the unlock rule allows pegasus fruit abilities. The static block
 * aliases the base core to this one. The constructor replaces the summon-only gate with one that
 * accepts either an infused pegasus weapon or the summon, so the inherited volley can be fired
 * from the weapon too.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusFeatherVolleyAbility;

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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon variant of Feather Volley — usable by the player while holding an
 * infused weapon (no deployment needed). Volleys pegasus feathers in the
 * looked direction; each feather cuts the first enemy it reaches.
 * Summon still works while the pegasus is out.
 */
public class PegasusFeatherVolleyWeaponAbility extends PegasusFeatherVolleyAbility
{
    /**
     * The lambda returns the finished core built from the given id and name.
     */
    public static final RegistryObject<AbilityCore<PegasusFeatherVolleyWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_feather_volley_weapon",
            "Feather Volley",
            (id, name) -> {
                Pair<String, Object[]> line = ImmutablePair.of("Beat pegasus wings and send a fan of feathers where you look, each one cutting the first enemy it meets.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // EQUIPMENT category with this class's constructor as the factory, and build uses
                // the infusion namespace.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusFeatherVolleyWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_feather_volley"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(PegasusFeatherVolleyAbility.INSTANCE, INSTANCE); }

    /**
     * The feather volley itself comes from the superclass.
     */
    public PegasusFeatherVolleyWeaponAbility(AbilityCore<PegasusFeatherVolleyWeaponAbility> core)
    {
        super(core);
        // Start condition passes when the user holds a pegasus-infused weapon or is the pegasus
        // summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
        // The same either-or test applies while use continues, so putting the weapon away can end
        // a volley in progress.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.PEGASUS));
    }
}
