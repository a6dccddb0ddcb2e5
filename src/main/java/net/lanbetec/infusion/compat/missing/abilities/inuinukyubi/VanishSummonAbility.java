/*
 * Turns VanishAbility into an equipment ability reserved for the summoned kitsune. Unlocking and
 * both use checks depend on the entity being a kitsune summon, not on an infused weapon. The
 * parent's invisibility behavior is left untouched, and a static alias connects the parent's core
 * to this one.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.VanishAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class VanishSummonAbility extends VanishAbility {

    /**
     * Registered as kyubi_vanish_summon with the display name Vanish.
     */
    public static final RegistryObject<AbilityCore<VanishSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_vanish_summon",
            "Vanish",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "The summoned kitsune vanishes for a short time, making the creatures chasing it lose track of it. "
                                        + "Striking a blow makes it seen again. Only the kitsune itself can use this.",
                                null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, VanishSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_vanish"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public VanishSummonAbility(AbilityCore<VanishSummonAbility> core) {
        super(core);
        // requiresSummon is used for both gates, so the ability can neither start nor go on
        // without the summon condition.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // The static block follows INSTANCE, so the alias receives the assigned registry object.
        InfusedAbilityAliases.alias(VanishAbility.INSTANCE, INSTANCE);
    }
}
