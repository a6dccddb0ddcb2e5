/*
 * Equipment version of NineTailsAbility for the kitsune fruit. It keeps the parent's nine-hit
 * attack and adds kitsune gates that accept an infused weapon or a summon. The registry builds its
 * core lazily, and a static block aliases the parent's core to it.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.NineTailsAbility;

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

public class NineTailsWeaponAbility extends NineTailsAbility {

    /**
     * The registry supplies the id kyubi_nine_tails_weapon and the name Nine Tails to the building
     * lambda.
     */
    public static final RegistryObject<AbilityCore<NineTailsWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_nine_tails_weapon",
            "Nine Tails",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "Nine fox tails strike in front of you one after the other, hitting every enemy there nine times.", null));
                // HARDENING and PHYSICAL match the tail sweep variant, since both strike with the
                // tails rather than with flames.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, NineTailsWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_nine_tails"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public NineTailsWeaponAbility(AbilityCore<NineTailsWeaponAbility> core) {
        super(core);
        // Repeating the helper as a continue check makes the kitsune condition hold for the whole
        // attack, not only its first moment.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // Safe from a null INSTANCE because the field initializer above runs first.
        InfusedAbilityAliases.alias(NineTailsAbility.INSTANCE, INSTANCE);
    }
}
