/*
 * Re-registers the base mule-kick ability so that only the Kirin summon can unlock and use it.
 * Unlocking goes through InfusionRules.isSummonOf and use through
 * InfusedAbilityHelper.requiresSummon, both keyed to KIRIN.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import net.lanbetec.blitzutility.abilities.ryukirin.MuleKickAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Only the Kirin summon itself can use this one. */
public class MuleKickSummonAbility extends MuleKickAbility {

    /**
     * Tagged with HARDENING haki nature; unlike the weapon abilities, no source type is set here.
     */
    public static final RegistryObject<AbilityCore<MuleKickSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("mule_kick_summon", "Mule Kick",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    MuleKickSummonAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("The summoned Kirin wheels around and bucks with its hind legs, "
                                            + "launching anyone in front of it and leaving them dizzy. Only Kirin itself "
                                            + "can use this.", null)))
                            .setIcon(BlitzFruits.icon("mule_kick"))
                            .setSourceHakiNature(SourceHakiNature.HARDENING)
                            .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    public MuleKickSummonAbility(AbilityCore<MuleKickSummonAbility> core) {
        super(core);

        // The base ability's checks are cleared first, so the summon requirement is the only
        // can-use check this constructor leaves. Clearing after the add would remove it too.
        this.clearUseChecks();
        this.clearContinueChecks();
        // No continue check is added back, so nothing from this constructor re-tests the summon
        // requirement while the kick is running.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, BlitzFruits.KIRIN));
    }

}
