/*
 * Gives the held infused weapon brachiosaurus reach and damage bonuses by configuring the shared
 * HeavyPointWeaponAbility base rather than adding behaviour of its own. INSTANCE registers it once
 * with a description, icon and an unlock rule tied to the brachiosaurus infusion. Each instance
 * passes the infusion id, two modifier ids, the bonus amounts and a label to the base constructor,
 * which does the work.
 */
package net.lanbetec.infusion.abilities.brachio;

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

/**
 * The infused weapon takes on the brachiosaurus' long reach and damage while held.
 */
public class BrachiosaurusHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/brachiosaurus_heavy_point.png");

    // attribute modifier ids for the reach and damage bonuses
    private static final UUID REACH_UUID = UUID.fromString("5b2e9f14-7a3c-4d86-b1e9-6c4a0d8f2e93");
    /**
     * The two ids must differ from each other and stay fixed, because an attribute modifier is
     * identified by its UUID.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("c8f3a027-1e6d-4b59-8a4c-9d2e5f7b1a04");

    /**
     * The description text hard-codes +2 and +4, so it has to be edited by hand whenever the
     * amounts passed in the constructor change.
     */
    public static final RegistryObject<AbilityCore<BrachiosaurusHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "brachiosaurus_heavy_point_weapon", "Heavy Point",
            (id, name) -> new AbilityCore.Builder<BrachiosaurusHeavyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BrachiosaurusHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The weapon takes on the brachiosaurus' long reach, gaining +2 reach and +4 damage while held.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BRACHIOSAURUS))
                    .build("infusion")
    );

    public BrachiosaurusHeavyPointWeaponAbility(AbilityCore<BrachiosaurusHeavyPointWeaponAbility> core) {
        // Argument order is reach id, damage id, reach bonus 2.0, then damage bonus 4.0; swapping
        // either pair would pair each amount with the other bonus.
        super(core, ZoanInfusions.BRACHIOSAURUS, REACH_UUID, DAMAGE_UUID, 2.0D, 4.0D, "Brachiosaurus Heavy Point");
    }

}
