/*
 * Turns the Sai Heavy Point into a weapon infusion. HeavyPointWeaponAbility receives
 * ZoanInfusions.SAI and the label "Sai Heavy Point", and the constructor registers two attribute
 * bonuses and a bleeding hit effect on it. The description text repeats the constructor's numbers,
 * so the two must change together.
 */
package net.lanbetec.infusion.abilities.sai;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * The Sai Heavy Point as a weapon infusion: +3 melee damage, +1 knockback, and a 1 in 5 chance
 * to make the target bleed on hit.
 */
public class SaiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/sai_heavy_point.png");

    /**
     * Each bonus gets its own fixed UUID, so the same modifier identity is reused every time an
     * instance is built.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("2d8e4a71-3b9c-4f15-8e6a-0c7d5b3f1a14");
    private static final UUID KNOCKBACK_UUID = UUID.fromString("9a3f6c28-7e1d-4b49-a2f8-5e1c0d7b3c25");

    public static final RegistryObject<AbilityCore<SaiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("sai_heavy_point_weapon",
            "Heavy Point",
            (abilityId, abilityName) -> {
                Pair<String, Object[]> descriptionTexts = Pair.of("The weapon takes on the rhino's heavy build, dealing +3 damage and +1 knockback while held."
                        + " Its hits have a 1 in 5 chance to make the target bleed.", null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionTexts);

                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, SaiHeavyPointWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(ICON)
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.SAI))
                        .build("infusion");
            });

    public SaiHeavyPointWeaponAbility(AbilityCore<SaiHeavyPointWeaponAbility> core) {
        // The fruit passed here ties the base class to the Sai infusion, matching the unlock
        // check's ZoanInfusions.SAI.
        super(core, ZoanInfusions.SAI, "Sai Heavy Point");

        // The attribute is passed as a supplier, so Attributes.f_22281_ is read when
        // HeavyPointWeaponAbility calls it rather than at construction. The amount under
        // DAMAGE_UUID is 3.0.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0);
        this.addBonus(() -> Attributes.f_22282_, KNOCKBACK_UUID, 1.0);
        // The 0.20f chance is the 1 in 5 stated in the description text.
        this.setHitEffect(ModEffects.BLEEDING, 0.20f, 40, 0);
    }
}
