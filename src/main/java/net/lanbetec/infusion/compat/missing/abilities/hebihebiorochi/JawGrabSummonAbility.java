/*
 * Re-registers the Orochi Jaw Grab as a summon-only ability. The parent class keeps the grab and
 * the damage. This class adds a core that only an Orochi summon can unlock, an alias from the
 * parent's core, and start and continue gates that pass only for that summon, so an infused weapon
 * alone is not enough.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import com.inovactio.inomissing.abilities.hebihebiorochi.JawGrabAbility;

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

public class JawGrabSummonAbility extends JawGrabAbility {

    /**
     * isSummonOf limits unlocking to Orochi summons. The damage is tagged physical with hardening
     * Haki nature, the same as the other bite abilities.
     */
    public static final RegistryObject<AbilityCore<JawGrabSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "jaw_grab_summon", "Jaw Grab",
            (id, name) -> new AbilityCore.Builder<JawGrabSummonAbility>(id, name, AbilityCategory.EQUIPMENT, JawGrabSummonAbility::new)
                    .addDescriptionLine(
                            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("The summoned Orochi main head grabs its target and lifts it in its jaws. The target cannot move and takes damage. Only the Orochi itself can use this.", null)})
                    )
                    .setIcon(MissingFruits.icon("jaw_grab"))
                    .setSourceHakiNature(SourceHakiNature.HARDENING).setSourceType(SourceType.PHYSICAL)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.OROCHI))
                    .build("infusion")
    );

    static {
        // Placed after INSTANCE so that the alias points at an assigned value when the class is
        // first loaded.
        InfusedAbilityAliases.alias(JawGrabAbility.INSTANCE, INSTANCE);
    }

    public JawGrabSummonAbility(AbilityCore<JawGrabSummonAbility> core) {
        super(core);
        // Both gates call requiresSummon with the Orochi fruit. If the summon stops qualifying
        // partway through, the continue check can fail even though the start check passed.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.OROCHI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.OROCHI));
    }
}
