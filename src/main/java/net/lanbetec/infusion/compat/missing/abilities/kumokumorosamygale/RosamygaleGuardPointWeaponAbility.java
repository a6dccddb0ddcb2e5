/*
 * Defines a Kumo heavy-point weapon ability on top of HeavyPointWeaponAbility. The static INSTANCE
 * registration builds its equipment core with description, icon and KUMO unlock rule. Each
 * instance passes the KUMO fruit and its label to the base, then adds a fixed stat bonus and a
 * chance-based effect on hit.
 */
package net.lanbetec.infusion.compat.missing.abilities.kumokumorosamygale;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class RosamygaleGuardPointWeaponAbility extends HeavyPointWeaponAbility
{
    /**
     * Fixed key for the stat bonus, shared by every instance so the bonus keeps one identity.
     */
    private static final UUID BONUS_1_UUID = UUID.fromString("a3e7c1d9-5b24-4f86-9e10-2d8b6c4f7a13");

    public static final RegistryObject<AbilityCore<RosamygaleGuardPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("rosamygale_guard_point_weapon", "Guard Point",
                    (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT,
                                    RosamygaleGuardPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", id, ImmutablePair.of(
                                            "The weapon drips with Venom Bite's poison, dealing +3 "
                                                    + "damage while held. Its hits have a 1 in 5 chance "
                                                    + "to poison the target for 3 seconds.",
                                            null)))
                            .setIcon(MissingFruits.icon("rosamygale_heavy_point"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.KUMO))
                            .build("infusion"));

    public RosamygaleGuardPointWeaponAbility(AbilityCore<RosamygaleGuardPointWeaponAbility> core)
    {
        // Shares the HeavyPointWeaponAbility base with the wolf version; only the fruit, label,
        // bonus and hit effect differ.
        super(core, MissingFruits.KUMO, "Rosamygale Guard Point");
        // 3.0 matches the "+3 damage" in the description.
        this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 3.0);
        // 0.2F is the described 1 in 5 chance; 60 matches the 3 seconds in the description at the
        // game's 20 ticks per second. The effect is passed as a supplier, like the attribute in
        // addBonus.
        this.setHitEffect(() -> MobEffects.f_19614_, 0.2F, 60, 1);
    }
}
