/*
 * Acts as a passive bonus for an axolotl-infused weapon. It works entirely by configuring the
 * shared heavy-point base class with the axolotl infusion, two attribute bonuses and a
 * poison-on-hit chance. The static INSTANCE registers the ability with its description, icon and
 * the axolotl fruit unlock check.
 */
package net.lanbetec.infusion.abilities.axolotl;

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

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/**
 * Weapon passive: while held, the infused weapon grants
 * +2 attack damage and +5% regen rate.
 */
public class AxolotlHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/axolotl_heavy_point.png");
    /**
     * Each bonus has its own fixed UUID because Minecraft identifies attribute modifiers by UUID.
     * Reusing one UUID for both bonuses, or for another ability's bonus, would make their
     * modifiers collide.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("6b1c9e37-4d2a-4f86-9b3e-8a5f2c0d6e36");
    private static final UUID REGEN_UUID = UUID.fromString("0e5d7a92-8c4b-4e13-b7f2-3d9a6c1e8f47");

    public AxolotlHeavyPointWeaponAbility(AbilityCore<AxolotlHeavyPointWeaponAbility> core) {
        super(core, ZoanInfusions.AXOLOTL, "Axolotl Heavy Point");
        // Both amounts are flat: 2.0 is added to attack damage, and 0.05 to regen rate is the 5
        // percent shown in the description.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0);
        this.addBonus(ModAttributes.REGEN_RATE, REGEN_UUID, 0.05);
        // When the wielder's attacks hit, the weapon's axolotl secretes a poison with 20% chance.
        this.setHitEffect(() -> MobEffects.f_19614_, 0.2F, 60, 0);
    }

    /**
     * Registered as "axolotl_heavy_point_weapon" with the display name "Heavy Point". The
     * description text states the same +2, 5 percent and one-in-five numbers set in the
     * constructor, so both must be changed together.
     */
    public static final RegistryObject<AbilityCore<AxolotlHeavyPointWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility(
            "axolotl_heavy_point_weapon",
            "Heavy Point",
            (id, name) -> {
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                    Pair.of("The weapon takes on the axolotl's hybrid form, dealing +2 damage and raising your regeneration rate by 5 percent while held. Its hits have a 1 in 5 chance to poison the target.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AxolotlHeavyPointWeaponAbility::new)
                    .addDescriptionLine(desc)
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.AXOLOTL))
                    .build("infusion");
            });
}
