/*
 * Registers a summon-only copy of the base grab-and-drop ability under the id
 * tsukami_otoshi_summon, and the static block aliases the base ability's core to this one. The
 * registry lambda builds the description and the core. Its unlock check lets only the falcon
 * summon learn the ability. The constructor adds start and continue checks on that same condition,
 * and the grab behaviour itself is inherited unchanged.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import com.inovactio.inomissing.abilities.toritorifalcon.TsukamiOtoshiAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summon variant of Tsukami Otoshi — the falcon grabs an enemy below it and
 * drops it. Only usable by the infused falcon summon itself.
 */
public class TsukamiOtoshiSummonAbility extends TsukamiOtoshiAbility
{
    /**
     * The lambda receives the id and display name and must return the finished core, so the
     * description text is registered against that same id.
     */
    public static final RegistryObject<AbilityCore<TsukamiOtoshiSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "tsukami_otoshi_summon",
            "Tsukami Otoshi",
            (id, name) ->
            {
                // The pair carries the description sentence, with null passed as its argument
                // array.
                Pair<String, Object[]> line = ImmutablePair.of("The summoned falcon grabs the enemy under it with its talons and carries it off before dropping it. Only the falcon itself can use this.", null);
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                // The constructor reference is the factory for ability instances, and build
                // receives the infusion namespace.
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, TsukamiOtoshiSummonAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(MissingFruits.icon("tsukami_otoshi"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.FALCON))
                        .build("infusion");
            }
    );

    static { InfusedAbilityAliases.alias(TsukamiOtoshiAbility.INSTANCE, INSTANCE); }

    public TsukamiOtoshiSummonAbility(AbilityCore<TsukamiOtoshiSummonAbility> core)
    {
        super(core);
        // Checked before use starts, so the ability cannot fire unless the user is the falcon
        // summon.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.FALCON));
        // The same test applies while use continues, so a use already underway ends if the user
        // stops meeting it.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.FALCON));
    }
}
