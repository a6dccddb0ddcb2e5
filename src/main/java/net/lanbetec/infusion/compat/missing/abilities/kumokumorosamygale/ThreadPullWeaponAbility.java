/*
 * Reuses ThreadPullAbility's pull as an equipment ability and adds one condition: the user must
 * have a Kumo-infused weapon or a Kumo summon. That condition is checked both when use starts and
 * while it continues. A static block aliases the base ability's core to this one; it can read
 * INSTANCE because static initializers run in textual order, after the field is assigned.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import com.inovactio.inomissing.abilities.kumokumorosamygale.ThreadPullAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Weapon counterpart of ThreadPullAbility. */
public class ThreadPullWeaponAbility extends ThreadPullAbility {

    /**
     * Registered as thread_pull_weapon, with the same Kumo fruit unlock rule as the summoning
     * weapon ability.
     */
    public static final RegistryObject<AbilityCore<ThreadPullWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "thread_pull_weapon",
            "Thread Pull",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.of("Throw a thread at the block you are looking at and get pulled to it. Use the ability again to let go.",
                        null));
                // Built through this class's constructor, so the extra checks below are attached
                // to every instance the core creates.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ThreadPullWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("thread_pull"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KUMO))
                        .build("infusion");
            });

    static { InfusedAbilityAliases.alias(ThreadPullAbility.INSTANCE, INSTANCE); }

    public ThreadPullWeaponAbility(AbilityCore<ThreadPullWeaponAbility> core) {
        super(core);
        // These checks are added after the parent constructor runs, so any conditions the parent
        // installs still apply.
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
        // Repeating the same test for continued use means the requirement is checked again during
        // use, not only at the start.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KUMO));
    }
}
