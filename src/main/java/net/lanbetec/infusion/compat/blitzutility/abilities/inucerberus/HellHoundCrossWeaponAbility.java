/*
 * Adapts the inherited Hell Hound Cross ability so that a Cerberus-infused weapon or summon gates
 * it in place of the inherited conditions. Registration builds the core with hardening haki
 * nature, fist source type and fire element, on top of the description, icon and Cerberus unlock
 * rule. The constructor replaces the inherited use and continue checks with the infused
 * requirement. canTriggerHit applies the same requirement at hit time, so all three gates agree.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import net.lanbetec.blitzutility.abilities.inucerberus.HellHoundCrossAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/**
 * Hell Hound Cross usable with Cerberus's infused weapon or summon: the next swing sends out a
 * flaming cross slash.
 */
public class HellHoundCrossWeaponAbility extends HellHoundCrossAbility {

    public static final RegistryObject<AbilityCore<HellHoundCrossWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("hellhound_cross_weapon", "Hell Hound Cross", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Your next swing with the infused weapon sends out a flaming cross slash, leaving foes bleeding and burning in hell flames.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<HellHoundCrossWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, HellHoundCrossWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("hellhound_cross"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.FIST)
                .setSourceElement(SourceElement.FIRE)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    public HellHoundCrossWeaponAbility(AbilityCore<HellHoundCrossWeaponAbility> core) {
        super(core);

        // Clearing must come first; adding the new checks before these calls would wipe them as
        // well, leaving the ability with no requirement.
        this.clearUseChecks();
        this.clearContinueChecks();
        // Checked when use starts. The continue check below repeats it, so losing both the infused
        // weapon and the summon after starting also fails the ability.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.CERBERUS));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.CERBERUS));
    }

    /**
     * Returns the helper's Result as is, so a failure carries whatever the helper reports; nothing
     * about the struck target is checked here.
     */
    public Result canTriggerHit(LivingEntity player) {
        return InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, BlitzFruits.CERBERUS);
    }
}
