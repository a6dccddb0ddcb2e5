/*
 * Registers an equipment-category variant of the spinosaurus Cling ability as cling_weapon,
 * inheriting the latch-and-maul behaviour from ClingAbility. A factory passed to
 * InfusionModRegistry.registerAbility builds the AbilityCore with physical damage and hardening
 * haki nature. The static block runs after INSTANCE is assigned and aliases the parent's core to
 * this one. Each instance the core creates is gated on the SPINO fruit, both at start and while it
 * stays latched.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.ClingAbility;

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

public class ClingWeaponAbility extends ClingAbility {

    /**
     * The factory is called with the registered id and display name. The description text is
     * registered in the infusion namespace, the same one used by build.
     */
    public static final RegistryObject<AbilityCore<ClingWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("cling_weapon", "Cling",
            (abilityId, abilityName) -> {
                // The (Object[]) cast fixes the pair's right type to match Pair<String, Object[]>.
                // The description line has no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("Latch onto the enemy in front of you and maul it. It is slowed, bleeds and takes damage. Use the ability again to let go.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // The core instantiates ClingWeaponAbility through this constructor reference.
                // Unlocking requires InfusionRules.canUnlockFruitAbilities to accept the entity
                // for SPINO.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, ClingWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("cling"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.canUnlockFruitAbilities(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // Static initializers run in textual order, so this must stay after INSTANCE or alias
        // would receive null.
        InfusedAbilityAliases.alias(ClingAbility.INSTANCE, INSTANCE);
    }

    public ClingWeaponAbility(AbilityCore<ClingWeaponAbility> core) {
        super(core);
        // Activation needs requiresInfusedWeaponOrSummon to pass for SPINO.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.SPINO));
        // The continue-use copy of the test re-checks the condition while the hold is active.
        // Without it, the condition would matter only at activation.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.SPINO));
    }
}
