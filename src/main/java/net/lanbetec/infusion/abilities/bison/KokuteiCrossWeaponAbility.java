/*
 * Turns the next strike with a bison-infused weapon into one heavy punch. PunchAbility handles
 * arming and landing the hit, and this class supplies the damage, cooldown, one-use limit and the
 * impact effect. The infused-weapon test runs at three points: before use, as a continue check,
 * and when a hit is about to trigger. On impact, the target's motion is overwritten from a vector
 * derived from the user, and a Kokutei Cross particle effect is spawned at the target's position.
 */
package net.lanbetec.infusion.abilities.bison;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class KokuteiCrossWeaponAbility extends PunchAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/kokutei_cross.png");

    public static final RegistryObject<AbilityCore<KokuteiCrossWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kokutei_cross_weapon",
            "Kokutei Cross",
            (id, name) -> new AbilityCore.Builder<KokuteiCrossWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, KokuteiCrossWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Your next strike with the infused weapon crosses through the opponent like bison hooves, launching them forward.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BISON))
                    .build("infusion"));

    public KokuteiCrossWeaponAbility(AbilityCore<KokuteiCrossWeaponAbility> core) {
        super(core);
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.BISON));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.BISON));
    }

    @Override
    public Result canTriggerHit(LivingEntity entity) {
        // Returns the same Result as the use checks, so the weapon is tested again at the moment
        // of the hit.
        return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.BISON);
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
        // The factors are 1.5, 0.0 and 1.5 per axis. Only the two horizontal parts of speed are
        // used below.
        Vec3 speed = entity.m_20154_().m_82542_(1.5, 0.0, 1.5);
        // The target's new vertical motion is copied from the user, not kept from the target.
        AbilityHelper.setDeltaMovement(target, speed.f_82479_, entity.m_20184_().m_7098_(), speed.f_82481_);
        WyHelper.spawnParticleEffect((ParticleEffect)ModParticleEffects.KOKUTEI_CROSS.get(), entity, target.m_20185_(), target.m_20186_(), target.m_20189_());
        // Returns true on every hit, because no case here skips the effect.
        return true;
    }

    @Override
    public float getPunchDamage() {
        // A fixed 20 damage, not scaled by anything in this class.
        return 20.0F;
    }

    @Override
    public float getPunchCooldown() {
        return 140.0F;
    }

    @Override
    public int getUseLimit() {
        // A limit of one makes this a single-strike ability, matching the "next strike" in the
        // description.
        return 1;
    }

    @Override
    public boolean isParallel() {
        return true;
    }
}
