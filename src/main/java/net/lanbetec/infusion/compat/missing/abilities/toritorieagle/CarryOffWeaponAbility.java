/*
 * Registers an equipment ability that works only on the server. It finds the eagle summoned by the
 * equipped EagleFlyPointWeaponAbility and toggles a rescue on it: a first use calls startRescue
 * for the player, and a use during a rescue calls endRescue. The can-use check and the use event
 * both depend on findEagle, which returns an eagle only on a ServerLevel. startRescueCooldown is
 * public so callers outside this class can start the cooldown, and it never restarts one that is
 * already running.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorieagle;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.entities.toritorieagle.InfusedEagleEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/**
 * Calls the eagle to fly the player to safety: their bed / respawn point, or the world spawn if
 * they have none. Using it again while being carried drops the player off early. Requires the
 * eagle to be out.
 */
public class CarryOffWeaponAbility extends Ability {

    /**
     * 600, written as 30 * 20, and passed unchanged to startCooldown.
     */
    private static final float COOLDOWN = 30 * 20;

    /**
     * Registered under the id carry_off_weapon. Unlocking is gated on the eagle fruit through
     * InfusionRules.
     */
    public static final RegistryObject<AbilityCore<CarryOffWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("carry_off_weapon", "Carry Off", (abilityId, abilityName) -> {
                Pair<String, Object[]> desc1 = ImmutablePair.of(
                        "Calls your summoned eagle to swoop down, snatch you up and fly you somewhere safe: "
                                + "your bed or respawn point, or the world spawn if you have none. Use it again "
                                + "while being carried to be dropped off early. Needs the eagle to be summoned.",
                        null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, desc1);
                return (new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT,
                        CarryOffWeaponAbility::new))
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("carry_off"))
                        .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.EAGLE))
                        .build("infusion");
            });

    public CarryOffWeaponAbility(AbilityCore<CarryOffWeaponAbility> core) {
        super(core);
        // When the check fails, the user sees its message. onUse looks the eagle up again and
        // keeps its own null check, so it does nothing harmful if it runs without an eagle.
        this.addCanUseCheck(CarryOffWeaponAbility::eagleIsOut);
        this.addUseEvent(this::onUse);
    }

    private static Result eagleIsOut(LivingEntity entity, IAbility ability) {
        // The check passes without a lookup when the f_46443_ flag of the entity's level is set.
        // findEagle returns null for any level that is not a ServerLevel, so a lookup in that case
        // could only fail.
        if (entity.m_9236_().f_46443_) return Result.success();
        return findEagle(entity) != null
                ? Result.success()
                : Result.fail(Component.m_237113_("Your eagle needs to be summoned to carry you off."));
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Only a player can be carried, because startRescue takes a Player. Any other entity
        // returns here and nothing happens.
        if (!(entity instanceof Player player)) return;
        InfusedEagleEntity eagle = findEagle(entity);
        if (eagle == null) return;

        // Checking isRescuing first is what makes the ability a toggle. Without this check, a
        // second use would call startRescue again instead of endRescue.
        if (eagle.isRescuing()) {
            // A second use while being carried drops off early.
            eagle.endRescue();
            return;
        }

        eagle.startRescue(player);
    }

    /**
     * Starts the rescue cooldown unless one is already running.
     */
    public void startRescueCooldown(LivingEntity user) {
        // Because of the isOnCooldown guard, a second call made partway through a cooldown leaves
        // the running timer as it is and does not reset it to 600.
        if (!this.cooldownComponent.isOnCooldown()) {
            this.cooldownComponent.startCooldown(user, COOLDOWN);
        }
    }

    /**
     * Finds the player's summoned eagle via the Fly Point weapon ability's active summon.
     */
    private static InfusedEagleEntity findEagle(LivingEntity user) {
        // Returns null in three cases: the level is not a ServerLevel, EagleFlyPointWeaponAbility
        // is not equipped, or its active summon is absent or not an InfusedEagleEntity. instanceof
        // is false for null, so a missing summon also ends up as null.
        if (!(user.m_9236_() instanceof ServerLevel level)) return null;
        EagleFlyPointWeaponAbility fly = AbilityCapability.getEquippedAbility(user, EagleFlyPointWeaponAbility.INSTANCE.get());
        if (fly == null) return null;
        Entity summon = fly.getActiveSummon(level);
        return summon instanceof InfusedEagleEntity eagle ? eagle : null;
    }
}
