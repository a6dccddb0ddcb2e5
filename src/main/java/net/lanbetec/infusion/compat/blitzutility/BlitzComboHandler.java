/*
 * When a RagnaGoArrowProjectile first enters a server level, this replaces it with a frozen copy,
 * but only if a freeze-over effect is active on its shooter or on another living entity near the
 * shooter. onArrowJoin filters the event and builds the copy. isInAnyFreezeOver widens the check
 * from the shooter to the area around it. hasFreezeOverActive accepts either of two sources.
 */
package net.lanbetec.infusion.compat.blitzutility;

import net.lanbetec.blitzutility.abilities.risuratatoskr.FreezeOverAbility;
import net.lanbetec.blitzutility.abilities.ryunidhoggr.NidhoggHelper;
import net.lanbetec.blitzutility.entities.projectiles.ryunidhoggr.RagnaGoArrowProjectile;
import net.lanbetec.infusion.compat.blitzutility.abilities.risuratatoskr.FreezeOverWeaponAbility;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

@SuppressWarnings("removal")
public class BlitzComboHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onArrowJoin(EntityJoinLevelEvent event) {
        // Arrows that are already frozen pass through unchanged, which lets a replacement that
        // reports isFrozen() join without being converted again.
        if (!(event.getEntity() instanceof RagnaGoArrowProjectile arrow) || arrow.isFrozen()) return;
        // Client levels and arrows reloaded from saved chunks are ignored, so only newly spawned
        // arrows are swapped.
        if (!(event.getLevel() instanceof ServerLevel level) || event.loadedFromDisk()) return;

        LivingEntity shooter = arrow.getOwner();
        if (shooter == null || !isInAnyFreezeOver(shooter)) return;

        // The copy's constructor needs the parent ability, so an arrow without one keeps flying
        // unchanged.
        IAbility parent = (IAbility) arrow.getParent().orElse(null);
        if (parent == null) return;

        RagnaGoArrowProjectile frozenArrow = new RagnaGoArrowProjectile(level, shooter, parent, true);
        frozenArrow.m_7678_(arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(),
                arrow.m_146908_(), arrow.m_146909_());
        frozenArrow.m_20256_(arrow.m_20184_());
        frozenArrow.setDamage(arrow.getDamage());

        // Cancelling stops the original from joining, and the copy, carrying the values read from
        // it, is added in its place.
        event.setCanceled(true);
        level.m_7967_(frozenArrow);
    }

    /**
     * The shooter is checked first. Otherwise the search covers living entities inside the
     * shooter's box grown by 25.0, skipping the shooter itself, and each must pass m_6084_ and
     * have freeze-over active.
     */
    private static boolean isInAnyFreezeOver(LivingEntity shooter) {
        if (hasFreezeOverActive(shooter)) return true;
        return !shooter.m_9236_().m_6443_(LivingEntity.class,
                shooter.m_20191_().m_82400_(25.0),
                (entity) -> entity != shooter && entity.m_6084_() && hasFreezeOverActive(entity)
        ).isEmpty();
    }

    /**
     * Either the Nidhogg helper's flag counts, or an equipped FreezeOverWeaponAbility that is
     * continuous; an equipped but non-continuous one does not.
     */
    private static boolean hasFreezeOverActive(LivingEntity entity) {
        if (NidhoggHelper.hasFreezeOverActive(entity)) return true;
        FreezeOverAbility weapon = (FreezeOverAbility) AbilityCapability.getEquippedAbility(entity, (AbilityCore) FreezeOverWeaponAbility.INSTANCE.get());
        return weapon != null && weapon.isContinuous();
    }
}
