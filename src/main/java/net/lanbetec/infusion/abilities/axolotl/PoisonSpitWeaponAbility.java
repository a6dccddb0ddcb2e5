/*
 * Reuses the axolotl fruit's Poison Spit through an axolotl-infused weapon instead of the fruit.
 * The parent's spit behaviour stays as it is, and only the gating changes: the inherited use
 * checks are replaced by a check for the held weapon. The static INSTANCE registers it with its
 * description, icon, a SPECIAL Haki nature and the axolotl fruit unlock check.
 */
package net.lanbetec.infusion.abilities.axolotl;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.saraaxolotl.PoisonSpitAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * The axolotl's poison spit, usable through the infused weapon instead of the fruit.
 */
public class PoisonSpitWeaponAbility extends PoisonSpitAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/poison_spit.png");

    public static final RegistryObject<AbilityCore<PoisonSpitWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility(
                    "poison_spit_weapon",
                    "Poison Spit",
                    (id, name) -> {
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                                Pair.of("Spits a small dose of the axolotl's poison.", null));
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PoisonSpitWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.AXOLOTL))
                                .build("infusion");
                    });

    public PoisonSpitWeaponAbility(AbilityCore<PoisonSpitWeaponAbility> core) {
        super(core);
        // Only the use checks are replaced, which drops the parent's own requirements. The
        // parent's continue checks are kept, unlike in the Play Dead summon ability. The weapon
        // check must be added after clearing, or it would be cleared as well.
        this.clearUseChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.AXOLOTL));
    }
}
