/*
 * Wraps the base Pegasus Wing Gust so it can be granted as an infused-weapon ability. The push
 * itself comes unchanged from PegasusWingGustAbility, while this subclass supplies its own
 * registry entry, description, icon and unlock rule. Loading the class also aliases the base
 * ability's INSTANCE to this one through InfusedAbilityAliases.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

import com.inovactio.inomissing.abilities.umaumapegasus.PegasusWingGustAbility;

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

/** Infused-weapon form of Pegasus Wing Gust. */
public class PegasusWingGustWeaponAbility extends PegasusWingGustAbility {
    /**
     * Registered as "pegasus_wing_gust_weapon" in the EQUIPMENT category. It can be unlocked only
     * when InfusionRules allows the entity the Pegasus fruit's abilities.
     */
    public static final RegistryObject<AbilityCore<PegasusWingGustWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("pegasus_wing_gust_weapon", "Wing Gust", (id, name) -> {
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                        new Pair[]{ImmutablePair.of(
                                "Open pegasus wings wide and beat them forward, pushing every enemy in front of you far away.",
                                null)});
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusWingGustWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_wing_gust"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(PegasusWingGustAbility.INSTANCE, INSTANCE); }

    public PegasusWingGustWeaponAbility(AbilityCore<PegasusWingGustWeaponAbility> core) {
        super(core);
        // Checked on start and again while in use, so the gust cannot be triggered, nor kept
        // going, without a Pegasus-infused weapon or summon found by InfusedAbilityHelper.
        this.addCanUseCheck((user, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(user, MissingFruits.PEGASUS));
        this.addContinueUseCheck((user, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(user, MissingFruits.PEGASUS));
    }
}
