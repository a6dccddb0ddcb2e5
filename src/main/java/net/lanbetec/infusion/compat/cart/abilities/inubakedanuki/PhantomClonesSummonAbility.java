/*
 * Replaces the Cart addon's Phantom Clones with a copy that only a Bake Danuki summon may run.
 * Behaviour comes from PhantomClonesAbility; this class adds a registration, an alias from the
 * base core and two usage checks. The static block runs at class initialization after INSTANCE is
 * assigned, since static initializers run in textual order. The alias is therefore given the
 * registered entry, not null.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.PhantomClonesAbility;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Phantom Clones for a summoned Bake Danuki. Only the summon itself can use or keep using it.
 */
public class PhantomClonesSummonAbility extends PhantomClonesAbility {

    public static final RegistryObject<AbilityCore<PhantomClonesSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_phantom_clones_summon", "Phantom Clones",
            (id, name) -> {
                // Description text only, with a null argument array. The clone count and
                // appearance it describes come from the parent class.
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "The summoned Bake Danuki conjures two phantom clones of its summoner, wearing their skin and gear, "
                                + "that fight alongside you. Only the Bake Danuki itself can use this.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PhantomClonesSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("phantom_clones"))
                        .setUnlockCheck(e -> InfusionRules.isSummonOf(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    // Aliased to the base Phantom Clones so lookups of it resolve to this replacement.
    static {
        InfusedAbilityAliases.alias(PhantomClonesAbility.INSTANCE, INSTANCE);
    }

    public PhantomClonesSummonAbility(AbilityCore<PhantomClonesSummonAbility> core) {
        super(core);
        // The requiresSummon test guards both starting and continuing the ability, so neither path
        // skips the restriction.
        addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, CartFruits.BAKE_DANUKI));
        addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, CartFruits.BAKE_DANUKI));
    }
}
