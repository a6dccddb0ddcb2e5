/*
 * Adapts the parent Great Stomp ability for the ZOU summon instead of a player. It registers a
 * separate core, "great_stomp_summon", in the "infusion" namespace and reuses the parent's icon
 * path under "mineminenomi". The registry lambda receives the id and display name and registers
 * the description text under that id. It then builds the core with the EQUIPMENT category and
 * indirect, shockwave, special-Haki damage tags. Both the unlock check (InfusionRules.isSummonOf)
 * and the use check (InfusedAbilityHelper.requiresSummon) are tied to ZOU summons, so granting and
 * each activation both depend on the entity being one.
 */
package net.lanbetec.infusion.abilities.zou;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.zou.GreatStompAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class GreatStompSummonAbility extends GreatStompAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/great_stomp.png");

    public static final RegistryObject<AbilityCore<GreatStompSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("great_stomp_summon", "Great Stomp", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("The summoned elephant stomps the ground, sending out a shockwave that hurts and lifts nearby enemies. Only the elephant itself can use this.", null);
        // The description is registered before the builder runs, so addDescriptionLine receives
        // the text already keyed to this ability's id.
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, GreatStompSummonAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setSourceType(SourceType.INDIRECT)
                .setSourceElement(SourceElement.SHOCKWAVE)
                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public GreatStompSummonAbility(AbilityCore<GreatStompSummonAbility> core) {
        super(core);

        // Clearing first discards whatever use checks super(core) registered, so the single summon
        // check below replaces them instead of adding to them.
        this.clearUseChecks();
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, ZoanInfusions.ZOU));
    }
}
