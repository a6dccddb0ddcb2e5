/*
 * Turns the held infused weapon into a stronger Daibutsu version by passing fixed numbers to
 * HeavyPointWeaponAbility. Reach and damage bonuses go through the super constructor, one more
 * attribute bonus goes through addBonus, and a chance-based hit effect goes through setHitEffect.
 * INSTANCE registers the core under "daibutsu_weapon_point" with its description, icon and a
 * DAIBUTSU unlock check. Behaviour beyond these values comes from the base class, and the
 * constructor's calls run once per instance.
 */
package net.lanbetec.infusion.abilities.daibutsu;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class DaibutsuWeaponPointAbility extends HeavyPointWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/daibutsu_point.png");

    /**
     * Each bonus has its own fixed UUID, so every instance uses the same identifiers, and none of
     * the three repeats the Giraffe Heavy Point UUIDs.
     */
    private static final UUID REACH_UUID = UUID.fromString("4c9e2f73-6b1a-4d38-b5e7-2a8d0f4c6e14");
    private static final UUID DAMAGE_UUID = UUID.fromString("e5b1d824-9a3f-4c72-8e6d-7f2c1b9a3d25");
    private static final UUID KNOCKBACK_UUID = UUID.fromString("2d8f6a35-1c4e-4b97-a3d8-6e9b2f0c4a36");

    public static final RegistryObject<AbilityCore<DaibutsuWeaponPointAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("daibutsu_weapon_point", "Weapon Point",
                    (id, name) -> {
                        // The numbers in this text are not read from the constructor and must be
                        // kept in step with it by hand: 10 damage, 2 reach, 5 knockback and a 0.3
                        // chance.
                        Pair<String, Object[]> line =
                                ImmutablePair.of("The weapon takes on the golden Buddha's might, gaining +10 damage, "
                                        + "+2 reach and +5 knockback while held. Its hits have a 3 in 10 chance to "
                                        + "leave the target dizzy.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DaibutsuWeaponPointAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.DAIBUTSU))
                                .build("infusion");
                    });

    public DaibutsuWeaponPointAbility(AbilityCore<DaibutsuWeaponPointAbility> core) {
        // Argument order is reach then damage: 2.0 maps to the +2 reach and 10.0 to the +10 damage
        // in the description.
        super(core, ZoanInfusions.DAIBUTSU, REACH_UUID, DAMAGE_UUID, 2.0, 10.0, "Daibutsu Weapon Point");
        // Extra knockback, plus a 30% chance to make the target dizzy on hit.
        addBonus(() -> Attributes.f_22282_, KNOCKBACK_UUID, 5.0);
        // 0.3F is the 3 in 10 chance from the description; the trailing 20 and 0 are passed on
        // unchanged to the base class.
        setHitEffect(ModEffects.DIZZY, 0.3F, 20, 0);
    }
}
