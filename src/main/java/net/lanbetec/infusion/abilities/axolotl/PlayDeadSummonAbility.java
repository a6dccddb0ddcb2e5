/*
 * Adapts the axolotl fruit's Play Dead ability so that only the axolotl summoned through an
 * infused weapon can use it. The inherited logic is kept, but every use and continue check from
 * the parent is dropped and replaced by a single summon check. The static INSTANCE registers it so
 * that it unlocks only for that summon.
 */
package net.lanbetec.infusion.abilities.axolotl;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.saraaxolotl.PlayDeadAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Play Dead for the summoned axolotl: the inherited use and continue checks are replaced
 * so that only the axolotl summon can use it.
 */
public class PlayDeadSummonAbility extends PlayDeadAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/play_dead.png");

    public static final RegistryObject<AbilityCore<PlayDeadSummonAbility>> INSTANCE =
            InfusionModRegistry.registerAbility(
                    "play_dead_summon",
                    "Play Dead",
                    (id, name) -> {
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                                Pair.of("When badly hurt the summoned axolotl plays dead, taking less damage and regenerating. Only the axolotl itself can use this.", null));
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PlayDeadSummonAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.AXOLOTL))
                                .build("infusion");
                    });

    public PlayDeadSummonAbility(AbilityCore<PlayDeadSummonAbility> core) {
        super(core);
        // Clearing must come before addCanUseCheck, or the new summon check would be removed too.
        // The parent's continue checks are cleared and none are added back, so a running Play Dead
        // is no longer ended by any of the parent's continue conditions.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.AXOLOTL));
    }
}
