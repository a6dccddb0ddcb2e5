/*
 * Registers a summon-only variant of the spinosaurus Jaw Crush bite as jaw_crush_summon, keeping
 * the bite logic of JawCrushAbility. A factory given to InfusionModRegistry.registerAbility builds
 * the core with physical damage and hardening haki nature. Unlocking and use both hinge on the
 * entity being a SPINO summon. The static block, which runs after INSTANCE is assigned, aliases
 * the parent's core to this one.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryuspinosaurus;

import com.inovactio.inomissing.abilities.ryuryuspinosaurus.JawCrushAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class JawCrushSummonAbility extends JawCrushAbility {

    /**
     * The factory is invoked with the registered id and display name. The description is
     * registered under the infusion namespace, which build also uses.
     */
    public static final RegistryObject<AbilityCore<JawCrushSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("jaw_crush_summon", "Jaw Crush",
            (abilityId, abilityName) -> {
                // The null is cast to Object[] so the pair matches its declared type. This
                // description line has no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("The summoned spinosaurus bites the enemy in front of it with its powerful jaws, dealing heavy damage and making it bleed. Only the spinosaurus itself can use this.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // JawCrushSummonAbility::new makes the core build this subclass. Unlocking is
                // allowed only where InfusionRules.isSummonOf accepts the entity for SPINO.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, JawCrushSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("jaw_crush"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.isSummonOf(livingEntity, MissingFruits.SPINO))
                        .build("infusion");
            });

    static {
        // Keep this below INSTANCE: static initialization runs in text order, and an earlier
        // position would pass null to alias.
        InfusedAbilityAliases.alias(JawCrushAbility.INSTANCE, INSTANCE);
    }

    public JawCrushSummonAbility(AbilityCore<JawCrushSummonAbility> core) {
        super(core);
        // The bite can start only if requiresSummon succeeds for SPINO.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
        // The continue-use copy re-tests requiresSummon while the ability runs, so the check is
        // not limited to the moment of activation.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, MissingFruits.SPINO));
    }
}
