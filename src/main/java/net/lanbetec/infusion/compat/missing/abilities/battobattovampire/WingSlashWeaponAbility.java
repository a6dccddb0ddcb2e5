/*
 * Re-exposes the Vampire Wing Slash attack as an equipment ability that an infused weapon or an
 * existing summon can use. The subclass keeps the parent's attack logic. It adds its own
 * registered core, maps the parent's core to that core, and adds a Vampire-specific gate for
 * starting and for continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import com.inovactio.inomissing.abilities.battobattovampire.WingSlashAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class WingSlashWeaponAbility extends WingSlashAbility {

    /**
     * The source type PHYSICAL and the HARDENING Haki nature mark what kind of damage this core
     * deals. The unlock check is the same Vampire fruit rule the other Vampire weapon abilities
     * use.
     */
    public static final RegistryObject<AbilityCore<WingSlashWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "wing_slash_weapon", "Wing Slash",
            (id, name) -> new AbilityCore.Builder<WingSlashWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, WingSlashWeaponAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("Slash all the enemies in front of you with claws and the edge of vampire wings. At night or in the dark, the cut makes them bleed.", null)})
                    )
                    .setIcon(MissingFruits.icon("wing_slash"))
                    .setSourceType(SourceType.PHYSICAL)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                    .build("infusion")
    );

    static {
        // The static block runs after INSTANCE has been assigned, because static initializers run
        // in source order. If the block were moved above the field, the alias would be built from
        // a null value.
        InfusedAbilityAliases.alias(WingSlashAbility.INSTANCE, INSTANCE);
    }

    public WingSlashWeaponAbility(AbilityCore<WingSlashWeaponAbility> core) {
        super(core);
        // The same requirement is added as a can-use check and as a continue-use check. The
        // ability must have the Vampire-infused weapon or summon when it starts and also while it
        // keeps going.
        this.addCanUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.VAMPIRE));
        this.addContinueUseCheck((player, ability) ->
                InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.VAMPIRE));
    }
}
