/*
 * Gives a Falcon-infused weapon two flat attribute bonuses and registers the ability that carries
 * them. The static INSTANCE registration builds an equipment core whose factory is this class's
 * constructor. That constructor records both bonuses with the HeavyPointWeaponAbility base, so
 * every instance starts with the same pair of bonuses.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fruit-specific weapon ability: flat attack power and attack-speed boost on a
 * Toritori Falcon-infused weapon.
 */
public class FalconAssaultPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Two distinct fixed UUIDs, one per bonus, so each modifier keeps the same identifier in every
     * instance and never shares one with the other. Changing either gives that bonus a new
     * identity.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("6a2d9f41-3e7b-4c85-92d1-8f4b6e0a3c27");
    private static final UUID SPEED_UUID  = UUID.fromString("e85f2c17-4b93-4d6a-a7e0-2c9b5f1d3a48");

    public static final RegistryObject<AbilityCore<FalconAssaultPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("falcon_assault_point_weapon",
                    "Assault Point",
                    (id, name) -> {
                        // The Object[] slot of the pair is left null. The numbers in this wording
                        // are plain text and are not read from the amounts in the constructor, so
                        // both must be edited together.
                        Pair<String, Object[]> line = ImmutablePair.of(
                                "The weapon moves with a falcon's speed, dealing +2 damage and +0.5 attack speed while held.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT,
                                FalconAssaultPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(MissingFruits.icon("falcon_assault_point"))
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
                                .build("infusion");
                    });

    public FalconAssaultPointWeaponAbility(AbilityCore<FalconAssaultPointWeaponAbility> core) {
        super(core, MissingFruits.FALCON, "Falcon Assault Point");
        // The attribute is passed as a supplier rather than read here. The amounts are 2.0 for the
        // DAMAGE_UUID bonus and 0.5 for the SPEED_UUID bonus.
        addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0);
        addBonus(() -> Attributes.f_22283_, SPEED_UUID, 0.5);
    }
}
