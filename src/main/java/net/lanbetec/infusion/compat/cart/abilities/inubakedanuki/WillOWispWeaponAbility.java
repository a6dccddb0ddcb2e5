/*
 * Registers a Will O Wisp replacement that accepts either a Bake Danuki infused weapon or its
 * summon. The behaviour is inherited from WillOWispAbility; this class adds a registration tagged
 * as fire with special haki nature, an alias from the base core and two usage checks. Because
 * INSTANCE is declared above the static block, it is already assigned when the alias is made
 * during class initialization.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.inubakedanuki.WillOWispAbility;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Bake Danuki Will-o-Wisp — Will O Wisp usable while wielding a Bake Danuki infused weapon or as
 * its summon. Aliased to the base ability so lookups of it resolve to this replacement.
 */
public class WillOWispWeaponAbility extends WillOWispAbility {

    public static final RegistryObject<AbilityCore<WillOWispWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_will_o_wisp_weapon", "Will O Wisp",
            (id, name) -> {
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "Launch wisps of blue fire where you look. They seek out the enemy and move towards it.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, WillOWispWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("will_o_wisp"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.FIRE)
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    static {
        InfusedAbilityAliases.alias(WillOWispAbility.INSTANCE, INSTANCE);
    }

    public WillOWispWeaponAbility(AbilityCore<WillOWispWeaponAbility> core) {
        super(core);
        // Looser than the summon-only abilities, since requiresInfusedWeaponOrSummon accepts
        // either holder. It is registered for both starting and continuing use.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, CartFruits.BAKE_DANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, CartFruits.BAKE_DANUKI));
    }
}
