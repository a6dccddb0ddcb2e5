/*
 * Defines a weapon stance for pteranodon-infused weapons on top of HeavyPointWeaponAbility. The
 * superclass receives the infusion, two modifier ids, a reach amount of 1.0, a damage amount of
 * 3.0 and a label. After the superclass is set up, the constructor sets the crit multiplier and
 * the guard-break chance. All four numbers match what the description text advertises, so changing
 * either the code or the text means updating the other.
 */
package net.lanbetec.infusion.abilities.ptera;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class PteranodonAssaultPointWeaponAbility extends HeavyPointWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/pteranodon_assault_point.png");

    /**
     * Constant ids passed to the superclass together with the reach and damage amounts. Because
     * they are fixed, every instance passes the same pair.
     */
    private static final UUID REACH_UUID = UUID.fromString("e1a4c873-2d9f-4e65-b8c3-7f0d1a5e9b15");
    private static final UUID DAMAGE_UUID = UUID.fromString("47d9b2e6-8f1a-4c34-9e7d-3a6c8b2f0d26");

    public static final RegistryObject<AbilityCore<PteranodonAssaultPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("pteranodon_assault_point_weapon", "Assault Point",
                    (abilityId, abilityName) -> new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                            PteranodonAssaultPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                                    ImmutablePair.of("The weapon takes on the pteranodon's assault form, gaining +1 reach and +3 damage while held. "
                                            + "Critical hits deal double the usual multiplier, and hits have a 1 in 5 chance to break the target's guard.", null)))
                            .setIcon(ICON)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.PTERANODON))
                            .build("infusion"));

    public PteranodonAssaultPointWeaponAbility(AbilityCore<PteranodonAssaultPointWeaponAbility> core) {
        super(core, ZoanInfusions.PTERANODON, REACH_UUID, DAMAGE_UUID, 1.0, 3.0, "Pteranodon Assault Point");
        // 2.0 is the value the description calls double the usual crit multiplier.
        this.setCritMultiplier(2.0F);
        // 0.2 is the description's 1 in 5 guard-break chance: 1 / 5 = 0.2.
        this.setGuardBreakChance(0.2F);
    }
}
