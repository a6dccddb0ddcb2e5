/*
 * Defines the Cerberus version of the heavy-point weapon ability and registers its core so it
 * unlocks under the Cerberus fruit rule. The registry lambda builds the core once, with its
 * description, icon and unlock check. Each instance the core creates runs the constructor, which
 * sets up the inherited heavy-point behaviour: a flat attribute bonus, a chance of extra strikes
 * and a chance of a hit effect.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import java.util.UUID;

import net.lanbetec.blitzutility.init.BlitzUtilityEffects;
import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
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
 * Cerberus's infused weapon takes on the hybrid form ({@link HeavyPointWeaponAbility}) — +3 attack
 * damage, and 1-in-5 chance to strike 2 extra times plus 1-in-5 chance to set targets in Hell Flames.
 */
public class CerberusHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Fixed id for the attribute bonus, so every instance adds its modifier under the same
     * identity instead of a fresh random one.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("6a3d8f21-9c4e-4b17-8e2a-5f0c7d1b3e94");

    public static final RegistryObject<AbilityCore<CerberusHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("cerberus_heavy_point_weapon", "Heavy Point", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("The weapon takes on Cerberus' hybrid form, dealing +3 damage while held. "
                + "Each hit has a 1 in 5 chance to strike 2 extra times, and a 1 in 5 chance to set the target in hell flames.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<CerberusHeavyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, CerberusHeavyPointWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("cerberus_heavy_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    public CerberusHeavyPointWeaponAbility(AbilityCore<CerberusHeavyPointWeaponAbility> core) {
        super(core, BlitzFruits.CERBERUS, "Cerberus Heavy Point");

        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3D);
        // 0.2F is the 1-in-5 chance from the description, and 2 is the number of extra strikes
        // rolled on a success.
        this.setExtraHits(0.2F, 2);
        // The hell flame effect is given its own 0.2F chance, matching the description's separate
        // 1-in-5 roll.
        this.setHitEffect(BlitzUtilityEffects.HELL_FLAME, 0.2F, 60, 0);
    }
}
