/*
 * Registers an equipment Kaifu ability that reuses KaifuAbility's air-blade volleys and changes
 * only its gates. The registry entry sets the slash source type, special haki nature, description
 * and icon. It unlocks when InfusionRules allows SEIRYU fruit abilities. The constructor replaces
 * the inherited use and continue checks with the requirement of an infused SEIRYU weapon or
 * summon.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.uoseiryu;

import net.lanbetec.blitzutility.abilities.uoseiryu.KaifuAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Weapon version of Kaifu. */
public class KaifuWeaponAbility extends KaifuAbility {

    /**
     * Unlocking and each use are checked separately; the unlock check here sits in the builder,
     * the per-use checks in the constructor.
     */
    public static final RegistryObject<AbilityCore<KaifuWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("kaifu_weapon", "Kaifu", (id, name) -> new AbilityCore.Builder<KaifuWeaponAbility>(
                    id, name, AbilityCategory.EQUIPMENT, KaifuWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("Fires volleys of cutting air blades from the infused weapon.", null)))
                            .setIcon(BlitzFruits.icon("kaifu"))
                            .setSourceType(SourceType.SLASH)
                            .setSourceHakiNature(SourceHakiNature.SPECIAL)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.SEIRYU))
                            .build("infusion"));

    public KaifuWeaponAbility(AbilityCore<KaifuWeaponAbility> core) {
        super(core);
        // The parent's gates are removed only after super(core) has added them and before the new
        // ones are added, so the infused-weapon checks survive.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.SEIRYU));
        // Testing the same rule on continuation lets an ongoing use stop once the weapon or summon
        // requirement no longer holds.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.SEIRYU));
    }
}
