/*
 * Defines a Yamata Snare variant that only the Orochi summon can use, reusing YamataSnareAbility's
 * behaviour and registered as cart_yamata_snare_summon. Its damage source is tagged Hardening Haki
 * of fist type, and unlock is limited to entities passing isSummonOf for the Orochi fruit. A
 * static block aliases the original Yamata Snare to this core. The constructor repeats the summon
 * test as both a can-use and a continue-use check.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.YamataSnareAbility;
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
 * Summon variant of Yamata Snare, registered as an alias of the original
 * ability through {@link InfusedAbilityAliases} and unlocked only for Orochi
 * summons ({@link InfusionRules#isSummonOf}).
 */
public class YamataSnareSummonAbility extends YamataSnareAbility {

    public static final RegistryObject<AbilityCore<YamataSnareSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cart_yamata_snare_summon", "Yamata Snare", (abilityId, name) -> {
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "The summoned Yamata no Orochi grabs several enemies with its extra heads and poisons them. "
                                + "Only the Orochi itself can use this.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                // Shares the Hardening Haki and fist source settings with LashoutSummonAbility, so
                // a change to how summon melee is classified applies to both.
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        YamataSnareSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("yamata_snare"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        // Summon-only unlock
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    static {
        // Static initialization follows declaration order, so INSTANCE holds its registry object
        // here. Keep this block below the field.
        InfusedAbilityAliases.alias(YamataSnareAbility.INSTANCE, INSTANCE);
    }

    public YamataSnareSummonAbility(AbilityCore<YamataSnareSummonAbility> core) {
        super(core);

        // Only usable by the Orochi summon.
        addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, CartFruits.OROCHI));
        // Registering the test as a continue-use check too means it applies throughout the
        // ability, not only at activation.
        addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, CartFruits.OROCHI));
    }
}
