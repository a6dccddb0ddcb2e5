/*
 * Defines the wolf version of the heavy-point weapon ability as a registered equipment ability.
 * The static INSTANCE registration builds its core, with description, icon and a WOLF unlock rule,
 * and each instance is then set up by the HeavyPointWeaponAbility base plus one stat bonus and one
 * on-hit effect.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class WolfHeavyPointWeaponAbility extends HeavyPointWeaponAbility
{
    /**
     * Fixed key for the stat bonus, so every instance of this ability adds its bonus under the
     * same identifier.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("9e2b4c71-6d3a-4f85-b1e7-2c8d0a5f6b39");

    public static final RegistryObject<AbilityCore<WolfHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "wolf_heavy_point_weapon", "Heavy Point",
            (id, name) -> new AbilityCore.Builder<>(
                    id, name, AbilityCategory.EQUIPMENT, WolfHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("The weapon grows wolf claws, dealing +3 damage while held. "
                                    + "Its hits have a 1 in 5 chance to make the target bleed.", null)))
                    .setIcon(MissingFruits.icon("wolf_heavy_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(
                            entity, MissingFruits.WOLF))
                    .build("infusion"));

    public WolfHeavyPointWeaponAbility(AbilityCore<WolfHeavyPointWeaponAbility> core)
    {
        // The base is given the WOLF fruit and the display label first; the bonus and hit effect
        // below are added to that instance.
        super(core, MissingFruits.WOLF, "Wolf Heavy Point");
        // 3.0 is the "+3 damage" the description promises, applied to the supplied attribute under
        // DAMAGE_UUID.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0);
        // 0.2F is the description's 1 in 5 chance for a hit to apply bleeding.
        this.setHitEffect(ModEffects.BLEEDING, 0.2F, 40, 0);
    }
}
