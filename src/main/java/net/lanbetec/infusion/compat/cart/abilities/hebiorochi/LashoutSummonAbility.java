/*
 * Defines a Lashout variant restricted to the Orochi summon, reusing LashoutAbility's behaviour
 * and registered as cart_lashout_summon. The builder tags its damage source as Hardening Haki of
 * fist type, and unlock is limited to entities that pass isSummonOf for the Orochi fruit. A static
 * block aliases the original Lashout to this core. The constructor adds the same summon test both
 * when use starts and while use continues.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.LashoutAbility;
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
 * Summon variant of Lashout, registered as an alias of the original ability
 * through {@link InfusedAbilityAliases} and unlocked only for Orochi summons
 * ({@link InfusionRules#isSummonOf}).
 */
public class LashoutSummonAbility extends LashoutAbility {

    public static final RegistryObject<AbilityCore<LashoutSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cart_lashout_summon", "Lashout", (abilityId, name) -> {
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "The summoned Yamata no Orochi stomps and slams its heads around, "
                                + "hurting everything nearby. Only the Orochi itself can use this.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                // Uses the same Hardening Haki and fist source pairing as
                // YamataSnareSummonAbility.
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        LashoutSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("lashout"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        // Summon-only unlock
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    static {
        // INSTANCE is declared above this block, so it has been assigned by the time the alias
        // call runs during class initialization.
        InfusedAbilityAliases.alias(LashoutAbility.INSTANCE, INSTANCE);
    }

    public LashoutSummonAbility(AbilityCore<LashoutSummonAbility> core) {
        super(core);

        // Only usable by the Orochi summon.
        addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, CartFruits.OROCHI));
        // The same summon test is registered twice. The can-use check gates activation, and the
        // continue-use check applies the test again while the ability is in progress.
        addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, CartFruits.OROCHI));
    }
}
