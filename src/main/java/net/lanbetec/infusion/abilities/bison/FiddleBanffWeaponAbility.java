/*
 * Reuses the base FiddleBanffAbility charge but makes it depend on the held weapon. The
 * constructor wipes the parent's use and continue checks and installs its own. As a result, the
 * charge needs momentum abilities and a bison-infused weapon to start, and the infused weapon to
 * keep going. Registration adds the bison unlock check, hardening Haki nature and fist source
 * type.
 */
package net.lanbetec.infusion.abilities.bison;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.ushibison.FiddleBanffAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityUseConditions;

/**
 * Fiddle Banff used through a weapon infused with Bison.
 */
public class FiddleBanffWeaponAbility extends FiddleBanffAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/fiddle_banff.png");

    public static final RegistryObject<AbilityCore<FiddleBanffWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "fiddle_banff_weapon",
            "Fiddle Banff",
            (id, name) -> new AbilityCore.Builder<FiddleBanffWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, FiddleBanffWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Charges forward with the infused weapon's bison strength, damaging and knocking back everything in the way.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BISON))
                    .build("infusion"));

    public FiddleBanffWeaponAbility(AbilityCore<FiddleBanffWeaponAbility> core) {
        super(core);
        // Replace the parent's checks with the momentum check plus the
        // infused-weapon requirement.
        this.clearUseChecks();
        // The clears must come before the adds below, because clearing afterwards would remove the
        // new checks too.
        this.clearContinueChecks();
        // The momentum condition is put back as a start check only; it is not added to the
        // continue checks.
        this.addCanUseCheck(AbilityUseConditions::canUseMomentumAbilities);
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.BISON));
        // The same weapon test is added as a continue check, so the charge depends on the weapon
        // after it starts, not only at its start.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.BISON));
    }
}
