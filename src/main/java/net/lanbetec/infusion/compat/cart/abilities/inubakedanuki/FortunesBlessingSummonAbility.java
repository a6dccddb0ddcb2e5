/*
 * Replaces the Cart addon's Fortune's Blessing with a copy that only a Bake Danuki summon may run.
 * All effects come from FortunesBlessingAbility; this class adds a registration, an alias from the
 * base core and two usage checks. The static block runs when the class initializes, after INSTANCE
 * is assigned, because static initializers run in textual order. That means the alias is given the
 * registered entry rather than null.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.FortunesBlessingAbility;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fortune's Blessing for a summoned Bake Danuki. Only the summon itself can use or keep using it.
 */
public class FortunesBlessingSummonAbility extends FortunesBlessingAbility {

    public static final RegistryObject<AbilityCore<FortunesBlessingSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_fortunes_blessing_summon", "Fortune's Blessing",
            (id, name) -> {
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "The summoned Bake Danuki blesses itself and its allies with strength, speed, resistance, "
                                + "regeneration and luck while cursing nearby enemies with weakness, slowness, wither "
                                + "and bad luck. Only the Bake Danuki itself can use this.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, FortunesBlessingSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("fortunes_blessing"))
                        .setUnlockCheck(e -> InfusionRules.isSummonOf(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    // Aliased to the base Fortune's Blessing so lookups of it resolve to this replacement.
    static {
        // Moving this block above the INSTANCE field would run it before INSTANCE is set.
        InfusedAbilityAliases.alias(FortunesBlessingAbility.INSTANCE, INSTANCE);
    }

    public FortunesBlessingSummonAbility(AbilityCore<FortunesBlessingSummonAbility> core) {
        super(core);
        // The same requiresSummon test is registered both for starting the ability and for
        // continuing it. The restriction therefore covers both paths, not just activation.
        addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, CartFruits.BAKE_DANUKI));
        addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, CartFruits.BAKE_DANUKI));
    }
}
