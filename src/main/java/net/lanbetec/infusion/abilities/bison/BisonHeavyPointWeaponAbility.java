/*
 * Defines the Heavy Point equipment ability for weapons infused with the bison fruit. It registers
 * the ability with its description, icon and a bison unlock check. Its constructor hands fixed
 * reach and damage values and a dizzy on-hit effect to the shared HeavyPointWeaponAbility parent
 * to use.
 */
package net.lanbetec.infusion.abilities.bison;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class BisonHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/bison_heavy_point.png");
    /**
     * These identifiers are fixed rather than random, so every instance gives the parent the same
     * two UUIDs for its reach and damage values.
     */
    private static final UUID REACH_UUID = UUID.fromString("3d5c1a8e-2b7f-4c61-9e0a-7a4f6b2c9d31");
    private static final UUID DAMAGE_UUID = UUID.fromString("8a1e4f27-5c3b-4d9e-b6a2-1f0c7e5d3b42");

    public static final RegistryObject<AbilityCore<BisonHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "bison_heavy_point_weapon",
            "Heavy Point",
            (id, name) -> new AbilityCore.Builder<BisonHeavyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BisonHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The weapon takes on the bison's heavy build, dealing +3 damage while held. "
                                    + "Its hits have a 1 in 5 chance to leave the target dizzy.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BISON))
                    .build("infusion"));

    public BisonHeavyPointWeaponAbility(AbilityCore<BisonHeavyPointWeaponAbility> core) {
        // The reach bonus is 0.0 and the damage bonus is 3.0. The 3.0 is the +3 damage named in
        // the description text above.
        super(core, ZoanInfusions.BISON, REACH_UUID, DAMAGE_UUID, 0.0D, 3.0D, "Bison Heavy Point");
        // The 0.2F chance is the 1 in 5 that the description promises, so change the two together.
        this.setHitEffect(ModEffects.DIZZY, 0.2F, 20, 0);
    }
}
