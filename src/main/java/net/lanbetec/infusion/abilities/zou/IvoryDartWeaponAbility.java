/*
 * Reuses the parent Ivory Dart ability for ZOU-infused weapons, registering it as
 * "ivory_dart_weapon" in the "infusion" namespace with the EQUIPMENT category and hardening Haki
 * nature. Unlocking follows InfusionRules.canUnlockFruitAbilities for ZOU. Each use is gated by
 * two checks added after the parent's are cleared: holding a ZOU-infused weapon or being a ZOU
 * summon, and the mineminenomi momentum condition. Everything besides registration and these
 * checks is inherited from IvoryDartAbility.
 */
package net.lanbetec.infusion.abilities.zou;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.zou.IvoryDartAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

public class IvoryDartWeaponAbility extends IvoryDartAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ivory_dart.png");

    public static final RegistryObject<AbilityCore<IvoryDartWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ivory_dart_weapon", "Ivory Dart", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Launches you forward with the infused weapon's elephant might, damaging enemies and breaking through blocks.", null);
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, IvoryDartWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public IvoryDartWeaponAbility(AbilityCore<IvoryDartWeaponAbility> core) {
        super(core);

        // Because clearUseChecks drops every check the parent constructor added,
        // canUseMomentumAbilities has to be added explicitly to stay in effect alongside the
        // weapon-or-summon check.
        this.clearUseChecks();
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, ZoanInfusions.ZOU));
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
    }
}
