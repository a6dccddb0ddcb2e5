/*
 * Configures the SUZUME form of the shared heavy-point weapon ability, which adds a damage bonus
 * and an on-hit effect while the weapon is held. The registry lambda builds the core with a
 * description, icon and fruit unlock rule. The constructor passes the fruit id and a label to
 * HeavyPointWeaponAbility, then registers the attribute bonus and hit effect through inherited
 * setters. Unlike the hornet attack variants, it adds no alias and no use checks.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SuzumebachiHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Fixed identity for the attribute modifier added in the constructor. It should stay unique
     * among bonuses on the same attribute, because a repeated id can clash with another modifier.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("b7a3e5d2-1c94-4e60-8f2b-5d7a9c3e1f86");

    /**
     * Registered as "suzumebachi_heavy_point_weapon". Its display name is "Heavy Point", while the
     * constructor passes a separate label.
     */
    public static final RegistryObject<AbilityCore<SuzumebachiHeavyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("suzumebachi_heavy_point_weapon", "Heavy Point", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "The weapon drips with hornet venom, dealing +3 damage while held. "
                                + "Its hits have a 1 in 5 chance to poison the target.", null));
        return new AbilityCore.Builder<SuzumebachiHeavyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, SuzumebachiHeavyPointWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("suzumebachi_heavy_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    public SuzumebachiHeavyPointWeaponAbility(AbilityCore<SuzumebachiHeavyPointWeaponAbility> core) {
        // The fruit id and label go to the base class, which takes them alongside the core.
        super(core, MissingFruits.SUZUME, "Suzumebachi Heavy Point");

        // The attribute is passed through a supplier, and DAMAGE_UUID ties the modifier to the
        // identity declared above. The 3.0 amount matches the description text.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 3.0D); // +3 damage

        // 1 in 5 chance to poison the target on hit.
        this.setHitEffect(() -> MobEffects.f_19614_, 0.2F, 60, 1);
    }
}
