/*
 * Adapts the base dream-manifestation ability so it runs from a Kirin-infused weapon or from the
 * Kirin summon, under this class's own use rules instead of the base ones. The constructor swaps
 * the inherited use and continue checks for a single infused-weapon-or-summon check for KIRIN.
 * onHitEffect reroutes a hit landed by the summon so the base effect runs as its player owner.
 * canTriggerHit exposes that same check as a Result.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryukirin;

import net.lanbetec.blitzutility.abilities.ryukirin.DreamManifestationItemsAbility;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/**
 * Wrapper of {@code blitzutility:dream_manifestation_items} used from the
 * infused weapon or the Kirin summon.
 */
public class DreamManifestationItemsWeaponAbility extends DreamManifestationItemsAbility {

    /**
     * Registered as an EQUIPMENT ability with SPECIAL haki nature and FIST source type, and
     * unlockable only when InfusionRules.canUnlockFruitAbilities passes for the KIRIN fruit. The
     * description text is registered under the infusion namespace, with null as the pair's second
     * element.
     */
    public static final RegistryObject<AbilityCore<DreamManifestationItemsWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("dream_manifestation_items_weapon", "Dream Manifestation: Items",
                    (registryName, registrate) -> new AbilityCore.Builder<>(registryName, registrate, AbilityCategory.EQUIPMENT,
                                    DreamManifestationItemsWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText(
                                    "infusion", registryName,
                                    ImmutablePair.of("Your next hit with the infused weapon on a sleeping target manifests "
                                            + "a random item from their dreams.", null)))
                            .setIcon(BlitzFruits.icon("dream_manifestation_items"))
                            .setSourceHakiNature(SourceHakiNature.SPECIAL)
                            .setSourceType(SourceType.FIST)
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.KIRIN))
                            .build("infusion"));

    public DreamManifestationItemsWeaponAbility(AbilityCore<DreamManifestationItemsWeaponAbility> core) {
        super(core);

        // Clearing drops whatever checks DreamManifestationItemsAbility installed, so only the
        // KIRIN weapon-or-summon requirement decides use. It must come before the add calls, since
        // clearing afterwards would remove the replacement checks as well.
        this.clearUseChecks();
        this.clearContinueChecks();
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.KIRIN));
        // The same requirement is also added as a continue check, so losing the infused weapon or
        // summon is tested again while the ability keeps running.
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.KIRIN));
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
        // When the summon lands the hit, run the effect as its living player owner.
        if (entity instanceof AbstractInfusedSummonEntity summon && summon.m_269323_() instanceof Player owner && owner.m_6084_()) {
            return super.onHitEffect(owner, target, source);
        }
        // Reached for any hitter that is not a summon, and for a summon whose m_269323_() is not a
        // Player or whose owner fails m_6084_(). In those cases the summon itself is passed to the
        // base effect.
        return super.onHitEffect(entity, target, source);
    }

    /**
     * Returns exactly the Result of the use check above, so triggering a hit and using the ability
     * pass or fail under the same conditions.
     */
    public Result canTriggerHit(LivingEntity entity) {
        return InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.KIRIN);
    }

}
