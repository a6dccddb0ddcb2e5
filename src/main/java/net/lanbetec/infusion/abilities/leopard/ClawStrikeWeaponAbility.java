/*
 * Defines a single-use empowered punch for the Leopard infusion, registered as an equipment
 * ability that unlocks through InfusionRules.canUnlockFruitAbilities for ZoanInfusions.LEOPARD.
 * The same InfusedAbilityHelper.requiresInfusedWeapon check gates three points: starting the
 * ability, keeping it active, and the hit itself. PunchAbility runs the punch flow using the
 * damage, cooldown, use limit and parallel flag returned here, and a landed hit plays the shigan
 * sound.
 */
package net.lanbetec.infusion.abilities.leopard;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

/**
 * Infused Leopard Claw Strike: a single empowered punch that is only usable
 * while the Leopard-infused weapon is held (see {@link InfusedAbilityHelper}).
 */
public class ClawStrikeWeaponAbility extends PunchAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/claw_strike.png");

    /**
     * Registered under the id claw_strike_weapon, and the description text is keyed to that same
     * id in the infusion namespace. HARDENING and FIST set the Haki nature and the source type
     * recorded for the ability's damage.
     */
    public static final RegistryObject<AbilityCore<ClawStrikeWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("claw_strike_weapon", "Claw Strike", (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ClawStrikeWeaponAbility::new)
            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                    ImmutablePair.<String, Object[]>of("Your next strike with the infused weapon tears in like a leopard's sharp claws.", null)))
            .setIcon(ICON)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.FIST)
            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.LEOPARD))
            .build("infusion"));

    public ClawStrikeWeaponAbility(AbilityCore<ClawStrikeWeaponAbility> core) {
        super(core);
        // The weapon check is both a can-use and a continue-use check, so the Leopard-infused
        // weapon must be held when the ability starts and also while it stays active.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.LEOPARD));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.LEOPARD));
    }

    @Override
    public Result canTriggerHit(LivingEntity entity) {
        // This is the third place the check runs, so even an active strike only lands while the
        // infused weapon is still held at that moment.
        return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.LEOPARD);
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
        // Sound comes from the attacker's level at the target, using SHIGAN_SFX in the PLAYERS
        // category with 2.0F and 1.0F. No other effect is applied here beyond the punch.
        entity.m_9236_().m_5594_(null, target.m_20183_(), ModSounds.SHIGAN_SFX.get(), SoundSource.PLAYERS, 2.0F, 1.0F);
        return true;
    }

    @Override
    public float getPunchDamage() {
        return 20;
    }

    @Override
    public float getPunchCooldown() {
        return 100;
    }

    @Override
    public int getUseLimit() {
        // A limit of 1 fits the description's single "next strike".
        return 1;
    }

    @Override
    public boolean isParallel() {
        return true;
    }
}
