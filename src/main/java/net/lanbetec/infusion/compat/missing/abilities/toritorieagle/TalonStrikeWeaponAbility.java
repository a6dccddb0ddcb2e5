/*
 * Wraps TalonStrikeAbility as an equipment ability that needs the eagle's infused weapon or summon
 * to start and to keep running. It also registers itself as the alias of the fruit's Talon Strike.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

import com.inovactio.inomissing.abilities.toritorieagle.TalonStrikeAbility;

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
 * Weapon-form counterpart of the fruit's Talon Strike. Needs the eagle's infused weapon
 * or summon.
 */
public class TalonStrikeWeaponAbility extends TalonStrikeAbility {

    /**
     * Registered as talon_strike_weapon. The core sets its damage classification to the HARDENING
     * haki nature and the PHYSICAL source type, and unlocking follows the eagle fruit rule.
     */
    public static final RegistryObject<AbilityCore<TalonStrikeWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("talon_strike_weapon", "Talon Strike", (abilityId, abilityName) -> {
                Pair<String, Object[]> desc1 = ImmutablePair.of(
                        "While in the air, dive at the target and strike it with eagle talons "
                                + "and all your weight, pushing it back and slowing it.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
                return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                        TalonStrikeWeaponAbility::new))
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("talon_strike"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.EAGLE))
            .build("infusion");
    });

    static {
        // Static initializers run in textual order after field initializers declared above them,
        // so INSTANCE is already assigned when the alias links TalonStrikeAbility.INSTANCE to it.
        // Moving this block above the field would pass null.
        InfusedAbilityAliases.alias(TalonStrikeAbility.INSTANCE, INSTANCE);
    }

    public TalonStrikeWeaponAbility(AbilityCore<TalonStrikeWeaponAbility> core) {
        super(core);
        // Adds the same requirement twice, once for starting and once for continuing. Without the
        // second check, the strike could carry on after the user no longer has either the weapon
        // or the summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.EAGLE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.EAGLE));
    }

}
