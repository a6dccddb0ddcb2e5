/*
 * Adds the OROCHI fruit's held-weapon bonuses through HeavyPointWeaponAbility. The constructor
 * passes the fruit, two fixed UUIDs and two bonus values of 2 to the superclass, then sets up
 * extra strikes and two on-hit effects. INSTANCE registers the core with its description, icon and
 * an OROCHI unlock check.
 */
package net.lanbetec.infusion.compat.missing.abilities.hebihebiorochi;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** See {@link HeavyPointWeaponAbility} for shared details. */
public class OrochiHeavyPointWeaponAbility extends HeavyPointWeaponAbility
{
    /**
     * Fixed UUIDs rather than random ones, so every instance hands the superclass the same
     * identifiers for the reach and damage values; changing them gives those values new ids.
     */
    private static final UUID REACH_UUID = UUID.fromString("4ed27f10-a1e0-4dcf-c619-e2b3f58d3c1a");
    private static final UUID DAMAGE_UUID = UUID.fromString("5fe38021-b2f1-4ed0-d72a-f3c4069e4d2b");

    public static final RegistryObject<AbilityCore<OrochiHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("orochi_heavy_point_weapon", "Orochi Heavy Point", (abilityId, name) ->
    {
        Pair<String, Object[]> description = ImmutablePair.of("Serpent heads coil around the weapon, " +
                        "dealing +2 damage and +2 reach while held. Each swing has a 1 in 5 " +
                        "chance for the heads to keep striking, up to 8 hits in total, and " +
                        "its hits have a 1 in 20 chance to inflict Doku poison and weakness for 3 seconds.",
                null);
        Component[] descriptionLines = AbilityHelper.registerDescriptionText("infusion", abilityId, description);
        return new AbilityCore.Builder<OrochiHeavyPointWeaponAbility>(abilityId, name, AbilityCategory.EQUIPMENT, OrochiHeavyPointWeaponAbility::new)
                .addDescriptionLine(descriptionLines)
                .setIcon(MissingFruits.icon("orochi_heavy_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.OROCHI))
                .build("infusion");
    });

    public OrochiHeavyPointWeaponAbility(AbilityCore<OrochiHeavyPointWeaponAbility> core)
    {
        // The two 2D values are the bonuses the description states as +2 damage and +2 reach,
        // passed after their UUIDs.
        super(core, MissingFruits.OROCHI, REACH_UUID, DAMAGE_UUID, 2D, 2D, "Orochi Heavy Point");
        // 0.2 is the description's 1 in 5 chance, and 7 extra hits plus the normal swing give its
        // maximum of 8 hits.
        this.setExtraHits(0.2F, 7);
        // Each hit has a 5% chance to apply either effect for 60 ticks.
        this.setHitEffect(ModEffects.DOKU_POISON, 0.05F, 60, 0);
        // Uses the same 0.05 chance and 60 duration as the Doku poison line, but supplies its
        // effect through a lambda.
        this.setHitEffect(() -> MobEffects.f_19613_, 0.05F, 60, 0);
    }
}
