/*
 * Defines the weapon variant of DarkShotAbility, registered in the equipment category under the
 * "infusion" namespace. The registry lambda builds the core with this class's constructor. The
 * static block maps the base ability's core to this one. The constructor adds checks that pass for
 * a holder of an infused vampire weapon or for the summon. The class overrides nothing, so the
 * shot itself behaves exactly as in DarkShotAbility.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.DarkShotAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Dark Shot shot from the infused weapon. Night-aware (splits in three at night). */
public class DarkShotWeaponAbility extends DarkShotAbility {

    public static final RegistryObject<AbilityCore<DarkShotWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("dark_shot_weapon", "Dark Shot",
            (id, name) -> {
                var desc = AbilityHelper.registerDescriptionText("infusion", id,
                        Pair.of("Spit a shot of dark matter where you are looking, which blinds the enemy it hits. At night or in the dark, the shot splits in three.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DarkShotWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("dark_shot"))
                        .setSourceType(SourceType.BLUNT, SourceType.PROJECTILE).setSourceHakiNature(SourceHakiNature.SPECIAL)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                        .build("infusion");
            });

    static {
        // Route the base DarkShotAbility to this variant.
        InfusedAbilityAliases.alias(DarkShotAbility.INSTANCE, INSTANCE);
    }

    public DarkShotWeaponAbility(AbilityCore<DarkShotWeaponAbility> core) {
        super(core);
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.VAMPIRE));
    }
}
