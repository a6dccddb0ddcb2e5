/*
 * Turns Tekkai Kibasen from the base ability mod into a Saber equipment ability, keeping the
 * inherited leap and hit behaviour as it is. Loading the class first registers INSTANCE, then the
 * static block aliases the base core to it through InfusedAbilityAliases. Each instance made by
 * the constructor gets a start check and a continue check, both calling
 * requiresInfusedWeaponOrSummon with Saber, so either the infused weapon or the summon is enough.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import com.inovactio.inomissing.abilities.nekonekosabertiger.TekkaiKibasenAbility;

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
 * The Neko Neko no Mi - Saber Tiger version of Tekkai Kibasen.
 * Requires a weapon infused with Saber or a summoned saber tiger.
 */
public class TekkaiKibasenWeaponAbility extends TekkaiKibasenAbility {
    /**
     * Initialized before the static block runs, because Java runs static initializers in source
     * order, so the alias never sees a null core.
     */
    public static final RegistryObject<AbilityCore<TekkaiKibasenWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "tekkai_kibasen_weapon",
            "Tekkai: Kibasen",
            (abilityId, abilityName) -> {
                // The description needs no arguments, so the second element of the pair is null.
                Pair<String, Object[]> line = ImmutablePair.of(
                        "Harden your body and fangs and leap face first where you are looking. The first enemy you meet is hit through part of its armor and sent back, and you take less damage during the leap.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, line);
                // Tagged as hardening Haki and physical damage; unlocking uses the same Saber
                // fruit rule as the other weapon abilities.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, TekkaiKibasenWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("tekkai_kibasen"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, MissingFruits.SABER))
                        .build("infusion");
            }
    );

    static {
        // Maps the base Tekkai Kibasen core to this core, and relies on INSTANCE already holding a
        // value.
        InfusedAbilityAliases.alias(TekkaiKibasenAbility.INSTANCE, INSTANCE);
    }

    public TekkaiKibasenWeaponAbility(AbilityCore<TekkaiKibasenWeaponAbility> core) {
        super(core);
        // Use is refused at start when neither a Saber-infused weapon nor a Saber summon is
        // present.
        this.addCanUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.SABER));
        // The condition is also tested for continued use, so it applies during the leap and not
        // only when it starts.
        this.addContinueUseCheck((e, a) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(e, MissingFruits.SABER));
    }
}
