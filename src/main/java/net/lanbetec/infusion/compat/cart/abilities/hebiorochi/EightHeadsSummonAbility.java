/*
 * Defines a passive Eight Heads ability for the Orochi summon that keeps
 * EightHeadsPassiveAbility's behaviour unchanged and is registered as cart_eight_heads_summon.
 * Gating happens at two points: the unlock check admits only entities that pass
 * InfusionRules.isSummonOf for the Orochi fruit, and the constructor adds a matching can-use
 * check. A static block links the original ability to this one through InfusedAbilityAliases once
 * the class is initialized.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.EightHeadsPassiveAbility;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summon variant of the Orochi's Eight Heads, registered as an alias of the
 * original ability through {@link InfusedAbilityAliases} and unlocked only for
 * Orochi summons ({@link InfusionRules#isSummonOf}).
 */
public class EightHeadsSummonAbility extends EightHeadsPassiveAbility {

    public static final RegistryObject<AbilityCore<EightHeadsSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cart_eight_heads_summon", "Eight Heads", (abilityId, name) -> {
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "Each of the summoned Yamata no Orochi's eight heads is a life. A killing blow costs it "
                                + "a head instead, and it only falls once all eight are cut. Heads that were cut grow "
                                + "back once it goes 2 minutes without taking damage.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                // This is the only registration in this package that passes AbilityType.PASSIVE to
                // the builder explicitly.
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        AbilityType.PASSIVE, EightHeadsSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("eight_heads_passive"))
                        // Summon-only unlock
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    static {
        // Java runs static initializers in textual order, so INSTANCE is already assigned when
        // this call runs. Moving the block above the field would pass null.
        InfusedAbilityAliases.alias(EightHeadsPassiveAbility.INSTANCE, INSTANCE);
    }

    /**
     * Only a can-use check is added here. Lashout and Yamata Snare also register a continue-use
     * check.
     */
    public EightHeadsSummonAbility(AbilityCore<EightHeadsSummonAbility> core) {
        super(core);

        // Only usable by the Orochi summon.
        addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, CartFruits.OROCHI));
    }
}
