/*
 * Configures the shared HeavyPointWeaponAbility for the Leopard infusion. The constructor hands
 * the parent ZoanInfusions.LEOPARD and a label, then registers two attribute bonuses and one
 * on-hit effect. This class itself supplies only those values and its registry entry, with
 * unlocking tied to the Leopard infusion through InfusionRules.
 */
package net.lanbetec.infusion.abilities.leopard;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Infused Leopard Heavy Point: +3 damage and +2 attack speed plus a 1 in 5
 * chance to inflict bleeding on hit, handled by {@link HeavyPointWeaponAbility}.
 */
public class LeopardHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/leopard_heavy_point.png");

    /**
     * The UUIDs are fixed rather than random, so every instance of this ability passes the same
     * two identifiers to addBonus.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("e7c2a945-1f6b-4d38-9a0e-4b8d2c7f5e69");
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("b4e81d36-2a9f-4c07-8d5b-7f3e1a6c9d58");

    public static final RegistryObject<AbilityCore<LeopardHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("leopard_heavy_point_weapon", "Heavy Point", (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, LeopardHeavyPointWeaponAbility::new)
            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                    ImmutablePair.<String, Object[]>of("The weapon takes on the leopard's hybrid form, dealing +3 damage and +2 attack speed while held. " +
                            "Its hits have a 1 in 5 chance to make the target bleed.", null)))
            .setIcon(ICON)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.LEOPARD))
            .build("infusion"));

    public LeopardHeavyPointWeaponAbility(AbilityCore<LeopardHeavyPointWeaponAbility> core) {
        super(core, ZoanInfusions.LEOPARD, "Leopard Heavy Point");

        // Each bonus is an attribute supplier, an identifying UUID and an amount. Here 3.0 is
        // paired with DAMAGE_UUID and 2.0 with ATTACK_SPEED_UUID, matching the +3 damage and +2
        // attack speed in the description text.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0);
        this.addBonus(() -> Attributes.f_22283_, ATTACK_SPEED_UUID, 2.0);
        // 0.2F matches the description's 1 in 5 bleed chance, since 1 / 5 = 0.2. The values 40 and
        // 0 are passed unchanged to the parent.
        this.setHitEffect(ModEffects.BLEEDING, 0.2F, 40, 0);
    }
}
