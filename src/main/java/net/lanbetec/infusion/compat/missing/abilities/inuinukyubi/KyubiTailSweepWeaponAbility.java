/*
 * Makes an equipment version of KyubiTailSweepAbility that the kitsune fruit reaches through an
 * infused weapon or a summon. The parent supplies the sweep itself, and this class only adds
 * registration, damage tags and kitsune gates. A static alias connects the parent's core to this
 * variant.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.KyubiTailSweepAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KyubiTailSweepWeaponAbility extends KyubiTailSweepAbility {

    /**
     * Core creation waits for the registry, which calls the lambda with the id
     * kyubi_tail_sweep_weapon and the name Tail Sweep.
     */
    public static final RegistryObject<AbilityCore<KyubiTailSweepWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_tail_sweep_weapon",
            "Tail Sweep",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Sweep nine fox tails all around you, hitting every enemy nearby and throwing them away.", null));
                // Unlike the fox fire variants, this one tags its damage HARDENING and PHYSICAL,
                // fitting a melee sweep with the tails.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KyubiTailSweepWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_tail_sweep"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public KyubiTailSweepWeaponAbility(AbilityCore<KyubiTailSweepWeaponAbility> core) {
        super(core);
        // Both gates call the same helper and fruit, so a condition that fails mid-use is caught
        // by the continue check as well as at the start.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // Declared after INSTANCE, so the alias sees an assigned field.
        InfusedAbilityAliases.alias(KyubiTailSweepAbility.INSTANCE, INSTANCE);
    }
}
