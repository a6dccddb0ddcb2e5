/*
 * Makes the next hit with a giraffe-infused weapon a fixed heavy blow. The blow pushes the target
 * along the wielder's facing, plays a sound at the target and, on a server level, bursts particles
 * around it. The constructor adds use and continue-use checks that require the infused weapon, and
 * canTriggerHit repeats that check when the hit lands. PunchAbility drives the punch, and this
 * class supplies the damage, cooldown, use limit and the onHitEffect callback. INSTANCE registers
 * the core with hardening Haki nature and blunt source type, unlocked through the GIRAFFE rule.
 */
package net.lanbetec.infusion.abilities.giraffe;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

public class GiraffeBiganWeaponAbility extends PunchAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/bigan.png");

    /**
     * These constants are read only by getPunchDamage and getPunchCooldown below.
     */
    private static final float DAMAGE = 20F;
    private static final float COOLDOWN = 100F;

    public static final RegistryObject<AbilityCore<GiraffeBiganWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("giraffe_bigan_weapon", "Bigan",
                    (id, name) -> {
                        Pair<String, Object[]> line =
                                ImmutablePair.of("Your next strike with the infused weapon hits like "
                                        + "the giraffe's hardened nose, launching the target away.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, GiraffeBiganWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setSourceHakiNature(SourceHakiNature.HARDENING)
                                .setSourceType(SourceType.BLUNT)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.GIRAFFE))
                                .build("infusion");
                    });

    public GiraffeBiganWeaponAbility(AbilityCore<GiraffeBiganWeaponAbility> core) {
        super(core);
        // Both checks use the same GIRAFFE weapon test, so the ability can neither start nor keep
        // going without the infused weapon in hand.
        this.addCanUseCheck((player, instance) ->
                InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.GIRAFFE));
        this.addContinueUseCheck((player, instance) ->
                InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.GIRAFFE));
    }

    public Result canTriggerHit(LivingEntity player) {
        return InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.GIRAFFE);
    }

    public boolean onHitEffect(LivingEntity player, LivingEntity target, DamageSource damageSource) {
        // Launch the target forward, away from the wielder.
        float yaw = player.m_146908_() * 0.017453292F;
        // The direction parts are Mth.m_14031_ and the negated Mth.m_14089_ of the same radian
        // angle, so the push turns with the wielder's facing while 2.0 stays fixed.
        target.m_147240_(2.0, Mth.m_14031_(yaw), -Mth.m_14089_(yaw));
        target.f_19864_ = true;

        // The sound is played at the target's coordinates, not the wielder's.
        player.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                SoundEvents.f_12314_, SoundSource.PLAYERS, 1.2F, 0.6F);
        // Particles are sent only through a ServerLevel; on any other level the sound call still
        // runs, but no particles are spawned here.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // 20 particles are placed at a point raised by 0.6 times m_20206_; with m_20206_ at
            // 1.8, for example, the burst sits 1.08 above m_20186_.
            serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.6, target.m_20189_(),
                    20, 0.4, 0.4, 0.4, 0.3);
        }
        return true;
    }

    public float getPunchDamage() {
        return DAMAGE;
    }

    public float getPunchCooldown() {
        return COOLDOWN;
    }

    public int getUseLimit() {
        // A limit of 1 matches the description's single "next strike".
        return 1;
    }
}
