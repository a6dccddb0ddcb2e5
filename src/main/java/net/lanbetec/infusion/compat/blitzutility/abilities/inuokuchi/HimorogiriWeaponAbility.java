/*
 * Registers Himorogiri as an Okuchi equipment ability and rebuilds its use rules so that it
 * depends on the infused weapon or the summon. INSTANCE holds the registry entry, whose builder
 * sets the description, icon and damage source traits. The constructor is reached through the
 * HimorogiriWeaponAbility::new factory and swaps the inherited checks for one shared rule, applied
 * both at start and while running.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.HimorogiriAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class HimorogiriWeaponAbility extends HimorogiriAbility {

    /**
     * Damage is tagged with the imbuing haki nature, the slash type and the ice element; unlike
     * the Frozen Field entry, this one sets a haki nature and a source type as well.
     */
    public static final RegistryObject<AbilityCore<HimorogiriWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("himorogiri_weapon", "Himorogiri",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, HimorogiriWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Leap into the air and crash down in a whirling slash, cutting everyone around you and leaving them frostbitten.",
                                    (Object[]) null)))
                            .setIcon(BlitzFruits.icon("himorogiri"))
                            .setSourceHakiNature(SourceHakiNature.IMBUING)
                            .setSourceType(SourceType.SLASH)
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public HimorogiriWeaponAbility(AbilityCore<HimorogiriWeaponAbility> core) {
        super(core);

        // Both lists are emptied after super(core), so nothing the parent constructor added
        // applies. The same requirement is then registered for starting and for continuing, so it
        // is checked again while the ability runs, not only at its start.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
    }
}
