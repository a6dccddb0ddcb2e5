/*
 * Defines the spinosaurus version of this mod's Heavy Point weapon ability. The parent
 * HeavyPointWeaponAbility receives the SPINO fruit and a label. This class only adds one attribute
 * bonus and a bleeding hit effect. Unlike the wrappers around the other mod's abilities, it
 * registers no alias, so no original core is mapped onto it.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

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

public class SpinosaurusHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
    /**
     * Constant identifier for the bonus added in the constructor, so every instance uses the same
     * one; editing the string gives the bonus a different identifier.
     */
    private static final UUID BONUS_1_UUID = UUID.fromString("f48d2a6b-5c9b-4e7a-b1c4-9d6fa03e7c85");

    /**
     * This builder sets no haki nature or source type, unlike Shred; unlocking again depends on
     * canUnlockFruitAbilities for SPINO.
     */
    public static final RegistryObject<AbilityCore<SpinosaurusHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("spinosaurus_heavy_point_weapon", "Heavy Point", (id, name) ->
            new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT, SpinosaurusHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("The weapon grows spinosaurus claws, dealing +5 damage while held. Its hits have a 1 in 5 chance to make the target bleed for 2 seconds.", null)))
                    .setIcon(MissingFruits.icon("spinosaurus_heavy_point"))
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SPINO))
                    .build("infusion"));

    public SpinosaurusHeavyPointWeaponAbility(AbilityCore<SpinosaurusHeavyPointWeaponAbility> core) {
        super(core, MissingFruits.SPINO, "Spinosaurus Heavy Point");
        // Attaches 5.0 to Attributes.f_22281_ under BONUS_1_UUID; the attribute is supplied lazily
        // through a lambda rather than passed directly.
        this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 5.0);
        // 0.2F is the 1 in 5 chance written in the description text, so the two must be changed
        // together.
        this.setHitEffect(ModEffects.BLEEDING, 0.2F, 40, 0);
    }
}
