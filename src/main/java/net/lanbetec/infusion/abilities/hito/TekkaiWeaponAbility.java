/*
 * Adds a Tekkai variant that unlocks through HITO infusion rules and can only be used while a
 * HITO-infused weapon is held. Unlike the other HITO variants here, the builder sets no
 * damage-source tags and the class adds no hit check, only the use check from the constructor.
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

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.TekkaiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class TekkaiWeaponAbility extends TekkaiAbility {
    /**
     * Reuses the base Tekkai texture from the mineminenomi namespace.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/tekkai.png");

    public static final RegistryObject<AbilityCore<TekkaiWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("tekkai_weapon", "Tekkai", (id, name) -> {
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Hardens your body to protect yourself while holding the infused weapon. Heavy mode can't move but protects more, Walk mode can move but protects less.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, TekkaiWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.HITO))
                .build("infusion");
    });

    public TekkaiWeaponAbility(AbilityCore<TekkaiWeaponAbility> core) {
        super(core);
        // Use is refused unless the helper finds a HITO-infused weapon, and its Result is passed
        // back as is.
        this.addCanUseCheck((entity, ab) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.HITO));
    }
}
