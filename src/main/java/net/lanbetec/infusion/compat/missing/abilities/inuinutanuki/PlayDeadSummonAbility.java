/*
 * Registers a tanuki-summon copy of Missing Fruits' play-dead ability and restricts it to the
 * summon. The registration lambda builds the core with its text, icon and a summon-only unlock
 * check. A static block then aliases the original play-dead core to this core. The constructor
 * adds a summon requirement that is tested both at start and while the ability continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinutanuki;

import com.inovactio.inomissing.abilities.inuinutanuki.TanukiPlayDeadAbility;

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
 * The tanuki summon reuses Missing Fruits' own {@link TanukiPlayDeadAbility}, only gated to the
 * summon.
 */
public class PlayDeadSummonAbility extends TanukiPlayDeadAbility {

    /**
     * The id tanuki_play_dead_summon differs from the inherited ability's core, so both can
     * coexist; the alias below ties them together.
     */
    public static final RegistryObject<AbilityCore<PlayDeadSummonAbility>> INSTANCE =
        InfusionModRegistry.registerAbility("tanuki_play_dead_summon", "Play Dead", (abilityLocation, registryName) -> {
            // The pair's second element is null, so the description is plain text with no format
            // arguments.
            Pair<String, Object[]> data = ImmutablePair.of(
                "The summoned tanuki drops on its side and plays dead, making creatures lose interest in it. "
                    + "Only the tanuki itself can use this.", null);
            Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityLocation, data);

            // No source type or Haki nature is set here, unlike the Scurry, Tail Swipe and Tanuki
            // Bite copies.
            return new AbilityCore.Builder<>(abilityLocation, registryName, AbilityCategory.EQUIPMENT,
                    PlayDeadSummonAbility::new)
                .addDescriptionLine(description)
                .setIcon(MissingFruits.icon("play_dead"))
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.TANUKI))
                .build("infusion");
        });

    static {
        // Placed after the INSTANCE declaration so the registry object passed to alias is not
        // null.
        InfusedAbilityAliases.alias(TanukiPlayDeadAbility.INSTANCE, INSTANCE);
    }

    public PlayDeadSummonAbility(AbilityCore<PlayDeadSummonAbility> core) {
        super(core);
        // Both checks use requiresSummon with the same fruit, so a non-summon user is blocked from
        // starting and from continuing.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.TANUKI));
    }
}
