/*
 * Defines the KAME walk point ability, a HeavyPointWeaponAbility configured entirely in its
 * constructor. It is given the KAME fruit id and a fixed label, three attribute bonuses (each with
 * its own constant UUID), and a chance-based slowing effect on hits. Registration builds the core
 * with a KAME unlock rule, and the description text restates the same figures the constructor
 * sets.
 */
package net.lanbetec.infusion.abilities.kame;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class KameWalkPointWeaponAbility extends HeavyPointWeaponAbility {
    /**
     * Reuses the walk point texture from the mineminenomi namespace.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/kame_walk_point.png");

    /**
     * Each bonus has its own constant UUID. Keep the three distinct and unchanged so each bonus is
     * identified the same way every time it is applied.
     */
    private static final UUID TOUGHNESS_UUID = UUID.fromString("1b7d3e59-6a2c-4f84-8d1e-9c5a2b7f0e71");
    private static final UUID ARMOR_UUID = UUID.fromString("4e2a8c16-9d3f-4b57-a6e0-2f8b1c9d5a82");
    private static final UUID DAMAGE_UUID = UUID.fromString("7c9f1b43-2e8d-4a61-b3c5-6d0e4f2a8b93");

    public static final RegistryObject<AbilityCore<KameWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("kame_walk_point_weapon", "Walk Point", (id, name) -> {
        // The figures in this text are written by hand. They must be kept in step with the
        // addBonus amounts (2, 20, 2) and the 0.2 hit chance in the constructor.
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("The weapon takes on the turtle's shell, giving you +2 toughness, +20 armor and +2 damage while held. Its hits have a 1 in 5 chance to slow the target.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KameWalkPointWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.KAME))
                .build("infusion");
    });

    public KameWalkPointWeaponAbility(AbilityCore<KameWalkPointWeaponAbility> core) {
        // Passes KAME and a fixed label to HeavyPointWeaponAbility, and the unlock check above
        // uses the same KAME id.
        super(core, ZoanInfusions.KAME, "Kame Walk Point");
        // TOUGHNESS is passed directly, while the vanilla attribute fields below are wrapped in
        // lambdas to match the same parameter type.
        this.addBonus(ModAttributes.TOUGHNESS, TOUGHNESS_UUID, 2.0D);
        this.addBonus(() -> Attributes.f_22284_, ARMOR_UUID, 20.0D);
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0D);
        // Hits have a 20% chance to slow the target for 40 ticks at amplifier 1
        this.setHitEffect(() -> MobEffects.f_19597_, 0.2F, 40, 1);
    }
}
