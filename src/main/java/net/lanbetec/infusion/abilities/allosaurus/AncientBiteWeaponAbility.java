/*
 * Turns the next punch with an allosaurus-infused weapon into a 20-damage bite that makes the
 * target bleed and sprays particles at it. Holding that weapon is checked at three points: on
 * activation, while the ability stays active, and when the hit lands. The hit itself comes from
 * PunchAbility, and this class supplies damage, cooldown, use limit and the on-hit effect.
 */
package net.lanbetec.infusion.abilities.allosaurus;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** Next punch with the infused weapon deals a savage bite, making the target bleed. */
public class AncientBiteWeaponAbility extends PunchAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ancient_bite.png");

    public static final RegistryObject<AbilityCore<AncientBiteWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ancient_bite_weapon", "Ancient Bite",
            (abilityId, registryName) -> new AbilityCore.Builder<>(abilityId, registryName, AbilityCategory.EQUIPMENT, AncientBiteWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                        ImmutablePair.of("Your next strike with the infused weapon bites like an allosaurus, "
                                + "dealing moderate damage and making the target bleed.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ALLOSAURUS))
                    .build("infusion"));

    public AncientBiteWeaponAbility(AbilityCore<AncientBiteWeaponAbility> core) {
        super(core);

        // Both checks call the same helper. Activation and continued use therefore end as soon as
        // the player stops holding the infused weapon.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ALLOSAURUS));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ALLOSAURUS));
    }

    @Override
    public Result canTriggerHit(LivingEntity player) {
        // This repeats the weapon check when the hit lands, so swapping items after activating
        // does not deliver the bite.
        return InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ALLOSAURUS);
    }

    @Override
    public boolean onHitEffect(LivingEntity attacker, LivingEntity target, DamageSource damageSource) {
        // Standard MobEffectInstance arguments: 20 ticks (one second) of bleeding at amplifier 0,
        // the lowest level.
        target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 20, 0));

        // Particles are sent only when the attacker's level is a ServerLevel, so on the client
        // this step is skipped and only the bleeding and the true result remain.
        if (attacker.m_9236_() instanceof ServerLevel level) {
            for (int i = 0; i < 50; i++) {
                // Spray rotated to follow the attacker's view direction
                Vec3 particleVec = new Vec3((attacker.m_217043_().m_188501_() - 0.5) * 0.1D, (Math.random() * 0.1D) + 0.1D, 0.0D);
                // The factor 0.017453292 is pi/180, which turns the attacker's degrees into
                // radians. Pitch is applied before yaw, and swapping the two rotations gives a
                // different vector.
                particleVec = particleVec.m_82496_(-attacker.m_146909_() * 0.017453292F);
                particleVec = particleVec.m_82524_(-attacker.m_146908_() * 0.017453292F);
                // Each of the 50 loop passes sends a single particle, 1.5 above the target's Y,
                // with its own freshly rolled and rotated vector and a last argument of 0.8.
                level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + 1.5D, target.m_20189_(), 1, particleVec.f_82479_, particleVec.f_82480_, particleVec.f_82481_, 0.8D);
            }
        }
        return true;
    }

    @Override
    public float getPunchDamage() {
        // The bite deals 20 damage; the 5-point bonus from Heavy Point is a separate ability.
        return 20.0F;
    }

    @Override
    public float getPunchCooldown() {
        return 140.0F;
    }

    @Override
    public int getUseLimit() {
        // One use per activation matches the description's "next strike": a single bite, then the
        // 140 cooldown.
        return 1;
    }

    @Override
    public boolean isParallel() {
        return true;
    }
}
