/*
 * Registers a weapon copy of Missing Fruits' tanuki bite that can be unlocked through the tanuki
 * infusion. The registration sets text, icon, a PHYSICAL source with HARDENING Haki nature and an
 * unlock check from canUnlockFruitAbilities. A static block aliases the original bite core to this
 * one. The constructor gates use on holding the infused weapon or being the tanuki summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import com.inovactio.inomissing.abilities.inuinutanuki.TanukiBiteAbility;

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
 * The tanuki weapon reuses Missing Fruits' own {@link TanukiBiteAbility}, gated by
 * {@code InfusedAbilityHelper.requiresInfusedWeaponOrSummon} so either the infused weapon holder
 * or the tanuki summon can use it.
 */
public class TanukiBiteWeaponAbility extends TanukiBiteAbility {

    /**
     * Registered as tanuki_bite_weapon; the lambda gets the location and registry name that the
     * registry assigns.
     */
    public static final RegistryObject<AbilityCore<TanukiBiteWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("tanuki_bite_weapon", "Tanuki Bite", (abilityLocation, registryName) -> {
            // A null second element means no format arguments are supplied for the description
            // text.
            Pair<String, Object[]> data = ImmutablePair.of("Quickly bite the enemy in front of you.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // The source data matches Tail Swipe and Scurry, and the unlock check matches the
            // other weapon abilities.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    TanukiBiteWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("tanuki_bite"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    static {
        // Static order guarantees that INSTANCE is assigned before this alias is registered.
        InfusedAbilityAliases.alias(TanukiBiteAbility.INSTANCE, INSTANCE);
    }

    public TanukiBiteWeaponAbility(AbilityCore<TanukiBiteWeaponAbility> core) {
        super(core);
        // The same weapon-or-summon predicate gates both the start of a bite and its continued
        // use.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TANUKI));
    }
}
