/*
 * Adds an equipment-category Rankyaku variant that only a HITO-infused weapon can use. The static
 * INSTANCE lambda builds the core once through InfusionModRegistry, attaching the description,
 * icon, damage-source tags and a HITO unlock rule. The constructor then adds a held-weapon check
 * to every instance.
 */
package net.lanbetec.infusion.abilities.hito;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RankyakuAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class RankyakuWeaponAbility extends RankyakuAbility {
    /**
     * Points into the mineminenomi namespace, so the base Rankyaku texture is reused instead of a
     * texture under infusion.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/rankyaku.png");

    public static final RegistryObject<AbilityCore<RankyakuWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("rankyaku_weapon", "Rankyaku", (id, name) -> {
        // Only the first slot of the pair holds text. It is registered under the infusion
        // namespace with this ability's id.
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Kicks at very high speed with the power of the infused weapon, launching an air blade at the opponent.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, RankyakuWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.IMBUING)
                .setSourceElement(SourceElement.AIR)
                .setSourceType(SourceType.SLASH, SourceType.FIST, SourceType.INDIRECT)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.HITO))
                .build("infusion");
    });

    public RankyakuWeaponAbility(AbilityCore<RankyakuWeaponAbility> core) {
        super(core);
        // The check is added per instance, so each use needs a HITO-infused weapon in hand, and
        // the helper's Result decides whether use goes on.
        this.addCanUseCheck((entity, ab) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO));
    }
}
