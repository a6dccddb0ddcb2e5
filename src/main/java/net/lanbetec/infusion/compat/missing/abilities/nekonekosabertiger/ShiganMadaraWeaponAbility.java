/*
 * Turns Shigan Madara from the base ability mod into an equipment ability tied to Saber,
 * inheriting the whole attack unchanged. On class load the INSTANCE field registers the new core
 * first, and the static block then maps the base ability's core to it through
 * InfusedAbilityAliases. Every constructed instance adds a start check and a continue check, both
 * passing only when requiresInfusedWeaponOrSummon holds for Saber.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.ShiganMadaraAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * The Neko Neko no Mi - Saber Tiger version of Shigan Madara.
 * Requires a weapon infused with Saber or a summoned saber tiger.
 */
public class ShiganMadaraWeaponAbility extends ShiganMadaraAbility {
    /**
     * Static initializers run top to bottom, so this field is already set when the static block
     * below reads it.
     */
    public static final RegistryObject<AbilityCore<ShiganMadaraWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "shigan_madara_weapon",
            "Shigan: Madara",
            (abilityId, abilityName) -> {
                // Only the text is given; the argument array of the pair is null.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "Stab the enemies in front of you many times very fast with both index finger claws, making them bleed.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, line);
                // The builder marks the damage as hardening Haki and physical, and unlocking
                // depends on canUnlockFruitAbilities for Saber.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, ShiganMadaraWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("shigan_madara"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, MissingFruits.SABER))
                        .build("infusion");
            }
    );

    static {
        // Maps the base core to this core; moving this block above the INSTANCE field would make
        // it read a null INSTANCE.
        InfusedAbilityAliases.alias(ShiganMadaraAbility.INSTANCE, INSTANCE);
    }

    public ShiganMadaraWeaponAbility(AbilityCore<ShiganMadaraWeaponAbility> core) {
        super(core);
        // Use cannot start unless the entity has a Saber-infused weapon or a Saber summon.
        this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.SABER));
        // The same condition is tested again while the ability keeps running, not only at start.
        this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.SABER));
    }
}
