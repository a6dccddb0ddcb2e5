/*
 * Defines the pegasus infusion's held-weapon strike, registered as pegasus_assault_point_weapon,
 * which can be learned when the unlock rule allows pegasus fruit abilities. The constructor gives
 * HeavyPointWeaponAbility the fruit id and a display label, then adds one attribute bonus and one
 * hit effect. The base class decides how and when these apply while the weapon is held.
 */
package net.lanbetec.infusion.compat.missing.abilities.umaumapegasus;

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
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * The infused weapon strikes with a pegasus assault point. While held it adds
 * extra damage per hit and a chance to leave the target dizzy.
 */
public class PegasusAssaultPointWeaponAbility extends HeavyPointWeaponAbility
{
    /**
     * Registered through the infusion registry, and the lambda builds the core from the id and
     * display name it is given.
     */
    public static final RegistryObject<AbilityCore<PegasusAssaultPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "pegasus_assault_point_weapon",
            "Assault Point",
            (id, name) -> {
                // The text promises +4 damage and a 1 in 20 dizzy chance, so it has to be kept in
                // step with the two constructor calls below.
                Pair<String, Object[]> line = ImmutablePair.of("The weapon strikes with a pegasus hoof, dealing +4 damage while held. Its hits have a 1 in 20 chance to leave the target dizzy for a second.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PegasusAssaultPointWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("pegasus_assault_point"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PEGASUS))
                        .build("infusion");
            }
    );

    /**
     * A fixed UUID keys the attribute modifier. Minecraft identifies modifiers by UUID, so a
     * constant value means the same modifier each time rather than a new one.
     */
    private static final UUID BONUS_1_UUID = UUID.fromString("9a4c3e72-1d5b-4f80-b6e3-2c7a8d1f5e90");

    public PegasusAssaultPointWeaponAbility(AbilityCore<PegasusAssaultPointWeaponAbility> core)
    {
        // The fruit id ties this weapon ability to the pegasus fruit, and the string is the label
        // handed to the base class.
        super(core, MissingFruits.PEGASUS, "Pegasus Assault Point");
        // Adds 4.0 to the attribute the supplier returns, matching the +4 in the description. The
        // supplier defers the attribute lookup until the base class asks for it.
        this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 4.0D);
        // A 1-in-20 chance of dizzying the target per hit.
        this.setHitEffect(ModEffects.DIZZY, 0.05F, 20, 0);
    }
}
