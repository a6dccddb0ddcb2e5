/*
 * Registers an equipment-category variant of the pachycephalosaurus Ul-Zugan ability under the id
 * ul_zugan_weapon, keeping the parent UlZuganAbility's behaviour and adding only unlock and use
 * gating. The INSTANCE field hands a factory lambda to InfusionModRegistry.registerAbility, which
 * builds the AbilityCore. The static block then links the parent's core to this one through
 * InfusedAbilityAliases. Every instance the core creates carries a can-use check and a
 * continue-use check, both tied to the PACHY fruit.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.UlZuganAbility;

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

public class UlZuganWeaponAbility extends UlZuganAbility {

    /**
     * The lambda receives the id and display name given to registerAbility. It registers the
     * description text under the infusion namespace, the same namespace passed to build.
     */
    public static final RegistryObject<AbilityCore<UlZuganWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ul_zugan_weapon", "Ul-Zugan",
            (abilityId, abilityName) -> {
                // The cast gives the null the type Object[], so the pair matches its declared
                // type. The description line carries no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("Leap where you are looking and headbutt the first enemy you meet.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // The constructor reference makes the core create this subclass rather than the
                // parent. Unlocking depends on InfusionRules.canUnlockFruitAbilities for PACHY,
                // and actual use is gated separately in the constructor.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, UlZuganWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("ul_zugan"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.canUnlockFruitAbilities(livingEntity, MissingFruits.PACHY))
                        .build("infusion");
            });

    static {
        // Keep this block below INSTANCE: static initializers run in textual order, so moving it
        // above the field would pass a null INSTANCE to alias.
        InfusedAbilityAliases.alias(UlZuganAbility.INSTANCE, INSTANCE);
    }

    public UlZuganWeaponAbility(AbilityCore<UlZuganWeaponAbility> core) {
        super(core);
        // Use starts only when requiresInfusedWeaponOrSummon passes for PACHY.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.PACHY));
        // The same test runs again while the ability is active, so losing the condition mid-use is
        // also caught, not only at start.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.PACHY));
    }
}
