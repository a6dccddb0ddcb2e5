/*
 * Defines a ZOU weapon punch built on PunchAbility, registered as "ivory_stomp_weapon" with
 * hardening Haki and a FIST source type. The parent's use checks are kept. A ZOU-infused weapon is
 * required when the ability is used, while it continues, and again in canTriggerHit, so switching
 * away at any stage stops it. A hit that triggers runs onHitEffect, which sets the target's
 * movement from the attacker's vectors. The fixed damage, cooldown and use-limit numbers replace
 * the PunchAbility defaults.
 */
package net.lanbetec.infusion.abilities.zou;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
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

public class IvoryStompWeaponAbility extends PunchAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ivory_stomp.png");

    public static final RegistryObject<AbilityCore<IvoryStompWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ivory_stomp_weapon", "Ivory Stomp", (abilityId, abilityName) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Your next strike with the infused weapon carries an elephant's weight, launching the enemy.", null);
        var description = AbilityHelper.registerDescriptionText("infusion", abilityId, descLine);
        return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, IvoryStompWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(ICON)
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.FIST)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ZOU))
                .build("infusion");
    });

    public IvoryStompWeaponAbility(AbilityCore<IvoryStompWeaponAbility> core) {
        super(core);

        // No clearUseChecks here, so these checks are added on top of the PunchAbility ones. The
        // continue check re-tests the weapon while the ability stays active, not only at
        // activation.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ZOU));
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.ZOU));
    }

    /**
     * Returns the same helper Result as the use checks, so a hit landed after putting the infused
     * weapon away does not count.
     */
    @Override
    public Result canTriggerHit(LivingEntity entity) {
        return InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.ZOU);
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, DamageSource source) {
        // The vector from entity.m_20154_().m_82541_() is scaled by 2.5 in its first and third
        // components and left as is in its second; for example, a first component of 0.4 becomes
        // 1.0.
        Vec3 speed = entity.m_20154_().m_82541_().m_82542_(2.5, 1, 2.5);
        // The target gets the scaled first and third components, and for the middle argument the
        // attacker's own m_20184_().m_7098_() value plus 0.1; a middle value of 0 gives 0.1.
        AbilityHelper.setDeltaMovement(target, speed.f_82479_, entity.m_20184_().m_7098_() + 0.1, speed.f_82481_);
        return true;
    }

    /**
     * These three overrides fix the punch at 20 damage, a cooldown value of 160 and a use limit of
     * 1, in place of whatever PunchAbility would report.
     */
    @Override
    public float getPunchDamage() {
        return 20;
    }

    @Override
    public float getPunchCooldown() {
        return 160;
    }

    @Override
    public int getUseLimit() {
        return 1;
    }
}
