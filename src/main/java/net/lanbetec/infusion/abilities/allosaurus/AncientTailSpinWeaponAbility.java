/*
 * Reuses the base mod's Ancient Tail Spin unchanged, except that it is gated on holding an
 * allosaurus-infused weapon. The constructor first lets the parent build the ability, then clears
 * the parent's use and continue checks and replaces them with the weapon requirement. Registration
 * puts it under "ancient_tail_spin_weapon" as an equipment ability with the hardening Haki nature
 * and fist source type, unlocked by the allosaurus fruit rule.
 */
package net.lanbetec.infusion.abilities.allosaurus;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.ryuallosaurus.AncientTailSpinAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Ancient Tail Spin, usable only while holding the allosaurus-infused weapon. */
public class AncientTailSpinWeaponAbility extends AncientTailSpinAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ancient_tail_spin.png");

    /**
     * The ability is registered under the "infusion" namespace while its icon comes from
     * "mineminenomi".
     */
    public static final RegistryObject<AbilityCore<AncientTailSpinWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ancient_tail_spin_weapon", "Ancient Tail Spin",
            (abilityId, registryName) -> new AbilityCore.Builder<>(abilityId, registryName, AbilityCategory.EQUIPMENT, AncientTailSpinWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                        ImmutablePair.of("Spins around, hitting all nearby enemies with the infused weapon "
                                + "like an allosaurus tail.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ALLOSAURUS))
                    .build("infusion"));

    public AncientTailSpinWeaponAbility(AbilityCore<AncientTailSpinWeaponAbility> core) {
        super(core);

        // Replace the parent's checks with the infused weapon requirement
        this.clearUseChecks();
        // Clearing has to come after super, which runs the parent's constructor and its checks
        // first. It also has to come before the two adds below, or the new checks would be wiped
        // too.
        this.clearContinueChecks();

        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ALLOSAURUS));
        // After the clear, this pair is the only gate, so the spin starts and continues only while
        // requiresInfusedWeapon allows it.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ALLOSAURUS));
    }
}
