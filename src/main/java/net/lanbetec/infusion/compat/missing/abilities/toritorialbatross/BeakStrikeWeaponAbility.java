/*
 * Registers a weapon variant of Beak Strike that keeps all of the parent BeakStrikeAbility
 * behaviour but adds gates on both starting and continuing use. A static alias maps the parent's
 * core to this one, and the constructor attaches the albatross weapon-or-summon check.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorialbatross;

import com.inovactio.inomissing.abilities.toritorialbatross.BeakStrikeAbility;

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

/**
 * Reuses the original Missing logic, but only through an infused weapon or the albatross summon.
 */
public class BeakStrikeWeaponAbility extends BeakStrikeAbility {

    /**
     * The builder sets hardening Haki nature and a physical source type on this core, plus an
     * unlock check tied to the albatross fruit.
     */
    public static final RegistryObject<AbilityCore<BeakStrikeWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("albatross_beak_strike_weapon", "Beak Strike", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BeakStrikeWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("Throw yourself at the target and strike it with a long albatross"
                                            + " beak, pushing it back.", null)))
                            .setIcon(MissingFruits.icon("albatross_beak_strike"))
                            .setSourceHakiNature(SourceHakiNature.HARDENING)
                            .setSourceType(SourceType.PHYSICAL)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ALBATROSS))
                            .build("infusion"));

    static {
        // Static blocks and field initializers run in source order, so INSTANCE is already
        // assigned here; moving this block above the field would pass null to alias.
        InfusedAbilityAliases.alias(BeakStrikeAbility.INSTANCE, INSTANCE);
    }

    public BeakStrikeWeaponAbility(AbilityCore<BeakStrikeWeaponAbility> core) {
        super(core);

        // Start is refused unless the entity has the albatross-infused weapon or its summon.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ALBATROSS));
        // Rechecked during use, so the ability ends if the weapon or summon is lost partway
        // through.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.ALBATROSS));
    }
}
