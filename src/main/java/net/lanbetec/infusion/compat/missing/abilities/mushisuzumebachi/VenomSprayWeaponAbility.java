/*
 * Makes the SUZUME fruit's Venom Spray available through infusion. The spray behaviour comes from
 * VenomSprayAbility, and this class changes only registration, unlocking and who may use it. The
 * static field registers the core, the static block aliases the base ability to it, and every new
 * instance adds a gate on an infused weapon or summon.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import com.inovactio.inomissing.abilities.mushisuzumebachi.VenomSprayAbility;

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

/** Infused Venom Spray, usable only with a weapon or summon infused with the fruit.
 * Registered as an alias of the fruit's own Venom Spray ability. */
public class VenomSprayWeaponAbility extends VenomSprayAbility {

    /**
     * Registered under the infusion namespace, with unlocking decided by
     * InfusionRules.canUnlockFruitAbilities for SUZUME. The INTERNAL source type and SPECIAL haki
     * nature classify the ability's damage.
     */
    public static final RegistryObject<AbilityCore<VenomSprayWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "venom_spray_weapon",
            "Venom Spray",
            (id, name) -> new AbilityCore.Builder<VenomSprayWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, VenomSprayWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Spray venom at the eyes of all enemies in front of you, blinding, slowing and poisoning them.", null)))
                    .setIcon(MissingFruits.icon("venom_spray"))
                    .setSourceType(SourceType.INTERNAL)
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                    .build("infusion")
    );

    static {
        // This block must stay below the INSTANCE field: Java runs static initializers in source
        // order, so moving it up would hand null to the alias table.
        InfusedAbilityAliases.alias(VenomSprayAbility.INSTANCE, INSTANCE);
    }

    public VenomSprayWeaponAbility(AbilityCore<VenomSprayWeaponAbility> core) {
        super(core);
        this.addCanUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
        // The same requirement is also added as a continue-use check, so passing it once at
        // activation does not keep the ability going.
        this.addContinueUseCheck((entity, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.SUZUME));
    }
}
