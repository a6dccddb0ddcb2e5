/*
 * Registers a weapon copy of Missing Fruits' tail swipe that can be unlocked through the tanuki
 * infusion. The registration builds the core with text, icon, physical hardening source data and
 * an unlock check based on canUnlockFruitAbilities. A static block aliases the original tail swipe
 * core to this one. Use is gated separately in the constructor, so unlocking and using follow
 * different rules.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import com.inovactio.inomissing.abilities.inuinutanuki.TailSwipeAbility;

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
 * The tanuki weapon reuses Missing Fruits' own {@link TailSwipeAbility}, gated by
 * {@code InfusedAbilityHelper.requiresInfusedWeaponOrSummon} so either the infused weapon holder
 * or the tanuki summon can use it.
 */
public class TailSwipeWeaponAbility extends TailSwipeAbility {

    /**
     * Registered as tail_swipe_weapon, with the display name Tail Swipe.
     */
    public static final RegistryObject<AbilityCore<TailSwipeWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("tail_swipe_weapon", "Tail Swipe", (abilityLocation, registryName) -> {
            Pair<String, Object[]> data = ImmutablePair.of(
                "Spin around and sweep a tanuki tail around you, hitting all nearby enemies and pushing them away.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // The unlock check calls canUnlockFruitAbilities rather than isSummonOf, so the unlock
            // rule is not limited to the summon.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    TailSwipeWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("tail_swipe"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    static {
        // Placed after the INSTANCE declaration so that the alias receives the assigned registry
        // object.
        InfusedAbilityAliases.alias(TailSwipeAbility.INSTANCE, INSTANCE);
    }

    /**
     * The core's type parameter is this class, which matches the TailSwipeWeaponAbility::new
     * reference given to the builder.
     */
    public TailSwipeWeaponAbility(AbilityCore<TailSwipeWeaponAbility> core) {
        super(core);
        // requiresInfusedWeaponOrSummon accepts either route to use. It is also added as a
        // continue-use check, so losing both routes mid-use fails that second test.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.TANUKI));
    }
}
