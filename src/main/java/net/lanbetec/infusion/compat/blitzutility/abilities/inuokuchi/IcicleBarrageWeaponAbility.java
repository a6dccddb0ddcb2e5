/*
 * Registers Icicle Barrage as an Okuchi equipment ability whose damage is tagged as an ice
 * projectile, and ties its use to the infused weapon or the summon. The static INSTANCE entry
 * supplies the builder. Each instance created by the IcicleBarrageWeaponAbility::new factory
 * replaces the inherited use and continue checks with that single requirement.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inuokuchi;

import net.lanbetec.blitzutility.abilities.inuokuchi.IcicleBarrageAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class IcicleBarrageWeaponAbility extends IcicleBarrageAbility {

    /**
     * The unlock check asks InfusionRules whether the entity may unlock OKUCHI fruit abilities. It
     * is separate from the use checks, which the constructor sets up on each instance.
     */
    public static final RegistryObject<AbilityCore<IcicleBarrageWeaponAbility>> INSTANCE = InfusionModRegistry
            .registerAbility("icicle_barrage_weapon", "Icicle Barrage",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName,
                            AbilityCategory.EQUIPMENT, IcicleBarrageWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId, ImmutablePair.of(
                                    "Produces and launches a barrage of icicles at your opponent.", (Object[]) null)))
                            .setIcon(BlitzFruits.icon("icicle_barrage"))
                            .setSourceType(SourceType.PROJECTILE)
                            .setSourceElement(SourceElement.ICE)
                            .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.OKUCHI))
                            .build("infusion"));

    public IcicleBarrageWeaponAbility(AbilityCore<IcicleBarrageWeaponAbility> core) {
        super(core);

        // Clearing must stay between super(core) and the additions; placed after them, it would
        // also remove the infused-weapon requirement.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.OKUCHI));
    }
}
