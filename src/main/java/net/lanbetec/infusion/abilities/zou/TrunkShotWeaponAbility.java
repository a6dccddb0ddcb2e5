/*
 * Reuses the parent Trunk Shot ability for ZOU-infused weapons and ZOU summons. It is registered
 * as "trunk_shot_weapon" in the "infusion" namespace with hardening Haki and a FIST source type.
 * Unlocking uses InfusionRules.canUnlockFruitAbilities for ZOU. The parent's use checks are
 * replaced by a single weapon-or-summon check, and all attack behaviour is inherited from
 * TrunkShotAbility.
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

import xyz.pixelatedw.mineminenomi.abilities.zou.TrunkShotAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TrunkShotWeaponAbility extends TrunkShotAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/trunk_shot.png");

    public static final RegistryObject<AbilityCore<TrunkShotWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("trunk_shot_weapon", "Trunk Shot", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Lashes out with an elephant trunk from the infused weapon, weakening whoever it hits.", null);
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, TrunkShotWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.FIST)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public TrunkShotWeaponAbility(AbilityCore<TrunkShotWeaponAbility> core) {
        super(core);

        // Clearing drops the checks the TrunkShotAbility constructor added. The only remaining
        // gate is being a ZOU summon or holding a ZOU-infused weapon, and it applies to both.
        this.clearUseChecks();
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, ZoanInfusions.ZOU));
    }
}
