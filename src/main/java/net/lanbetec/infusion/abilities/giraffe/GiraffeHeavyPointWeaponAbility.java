/*
 * Gives the held giraffe-infused weapon flat reach and damage bonuses by handing fixed values to
 * HeavyPointWeaponAbility, which applies them. INSTANCE registers the core under
 * "giraffe_heavy_point_weapon" with a one-line description, the icon and an unlock check for
 * ZoanInfusions.GIRAFFE.
 */
package net.lanbetec.infusion.abilities.giraffe;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class GiraffeHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/giraffe_heavy_point.png");

    /**
     * These UUIDs are fixed, so every instance uses the same modifier identifiers, and they differ
     * from the Daibutsu Weapon Point UUIDs, so the two abilities' bonuses carry separate keys.
     */
    private static final UUID REACH_UUID = UUID.fromString("6f3f2f1c-6a49-4c8e-9a52-2f8b2a5a7c11");
    private static final UUID DAMAGE_UUID = UUID.fromString("0b6c3c58-7f2e-4a39-8d0e-5c2b9e1d4a22");

    public static final RegistryObject<AbilityCore<GiraffeHeavyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("giraffe_heavy_point_weapon", "Heavy Point",
                    (id, name) -> {
                        // The "+2 reach and +2 damage" here is text only and must be updated
                        // together with the constructor's numbers.
                        Pair<String, Object[]> line =
                                ImmutablePair.of("The weapon takes on the giraffe's heavy build, "
                                        + "gaining +2 reach and +2 damage while held.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, GiraffeHeavyPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.GIRAFFE))
                                .build("infusion");
                    });

    public GiraffeHeavyPointWeaponAbility(AbilityCore<GiraffeHeavyPointWeaponAbility> core) {
        // Reach comes first, then damage: both are 2.0 here, while the Daibutsu version passes 2.0
        // and 10.0 in the same slots to match its +2 reach and +10 damage. The final string is a
        // label handed to the base class.
        super(core, ZoanInfusions.GIRAFFE, REACH_UUID, DAMAGE_UUID,
                2.0, 2.0, "Giraffe Heavy Point");
    }
}
