/*
 * Defines the SABER fruit's Heavy Point infusion as configuration of HeavyPointWeaponAbility. The
 * constructor passes the fruit and a display name up, then adds one attribute bonus and one on-hit
 * effect. Unlike the other abilities here, it registers no alias and adds no use checks of its
 * own.
 */
package net.lanbetec.infusion.compat.missing.abilities.nekonekosabertiger;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** Saber Tiger Heavy Point infusion: bonus attack damage and a chance for hits to cause bleeding. */
public class SaberTigerHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * A fixed UUID parsed once per class load. Every instance passes this same value with its
     * bonus, so each one carries an identical modifier id.
     */
    private static final UUID BONUS_1_UUID = UUID.fromString("b84f2e1a-7c39-4d05-a6e2-9f1d3b5c8e27");

    /**
     * Unlocked by the fruit rule for SABER. The description promises +4 damage, a 1 in 5 bleed
     * chance and 2 seconds of bleeding, and the constructor's values must keep matching that text.
     */
    public static final RegistryObject<AbilityCore<SaberTigerHeavyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("saber_tiger_heavy_point_weapon", "Heavy Point",
                    (id, name) -> new AbilityCore.Builder<SaberTigerHeavyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT,
                                    SaberTigerHeavyPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    Pair.of("The weapon grows saber fangs, dealing +4 damage while held. Its hits have a 1 in 5 chance to make the target bleed for 2 seconds.", null)))
                            .setIcon(MissingFruits.icon("saber_tiger_heavy_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SABER))
                            .build("infusion"));

    public SaberTigerHeavyPointWeaponAbility(AbilityCore<SaberTigerHeavyPointWeaponAbility> core) {
        super(core, MissingFruits.SABER, "Saber Tiger Heavy Point");
        // The attribute is supplied through a lambda, so Attributes.f_22281_ is read only when the
        // base class calls the supplier. The amount added is 4.0.
        this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 4.0);
        // 0.2F is the description's 1 in 5 chance, and 40 matches its 2 seconds at Minecraft's 20
        // ticks per second.
        this.setHitEffect(ModEffects.BLEEDING, 0.2F, 40, 0);
    }
}
