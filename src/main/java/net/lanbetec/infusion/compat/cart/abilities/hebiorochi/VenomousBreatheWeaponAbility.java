/*
 * Defines an equipment-category Venomous Breathe that reuses VenomousBreatheAbility and is
 * registered as cart_venomous_breathe_weapon, with its damage source tagged Special Haki and
 * Poison element. Unlock follows the Orochi fruit rules, as the weapon abilities do. Use, however,
 * is allowed either with an Orochi-infused weapon or by the Orochi summon, so one core serves both
 * holders. The static block aliases the original ability to this one.
 */
package net.lanbetec.infusion.compat.cart.abilities.hebiorochi;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.abilities.hebiorochi.VenomousBreatheAbility;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon version of Venomous Breathe — Special Haki, Poison element.
 * Usable with an Orochi-infused weapon or by the Orochi summon.
 */
public class VenomousBreatheWeaponAbility extends VenomousBreatheAbility {

    public static final RegistryObject<AbilityCore<VenomousBreatheWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("cart_venomous_breathe_weapon", "Venomous Breathe",
                    (abilityId, name) -> {
                Pair<String, Object[]> desc = ImmutablePair.of(
                        "Breathe a stream of poisonous venom clouds at the target.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc);
                return new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT,
                        VenomousBreatheWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(CartFruits.icon("venomous_breathe"))
                        .setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setSourceElement(SourceElement.POISON)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, CartFruits.OROCHI))
                        .build("infusion");
            });

    static {
        // This runs during class initialization, after INSTANCE above has been assigned.
        InfusedAbilityAliases.alias(VenomousBreatheAbility.INSTANCE, INSTANCE);
    }

    public VenomousBreatheWeaponAbility(AbilityCore<VenomousBreatheWeaponAbility> core) {
        super(core);

        addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, CartFruits.OROCHI));
        // Both checks accept either holder, so the summon and an infused-weapon wielder pass the
        // same test at start and while use continues.
        addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, CartFruits.OROCHI));
    }
}
