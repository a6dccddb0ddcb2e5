/*
 * Turns the next hit made with a mammoth-infused weapon into a launching strike, built on the
 * library's PunchAbility. The constructor adds the weapon requirement to the punch checks without
 * clearing them. canTriggerHit tests the same requirement again at the moment of impact.
 * onHitEffect applies the launch velocity, and the three getters set the strike's damage, cooldown
 * and use limit.
 */
package net.lanbetec.infusion.abilities.mammoth;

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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;

/**
 * Ancient Trunk Shot used through a weapon infused with the Mammoth fruit: the
 * next hit with the infused weapon launches the target. It can only be used
 * while holding such a weapon.
 */
public class AncientTrunkShotWeaponAbility extends PunchAbility {
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ancient_trunk_shot.png");

	public static final RegistryObject<AbilityCore<AncientTrunkShotWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ancient_trunk_shot_weapon", "Ancient Trunk Shot", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("Your next strike with the infused weapon hits like a massive mammoth trunk, launching the target.", null);
		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AncientTrunkShotWeaponAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.FIST)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	public AncientTrunkShotWeaponAbility(AbilityCore<AncientTrunkShotWeaponAbility> core) {
		super(core);
		// Unlike the sweep and stomp classes, the inherited PunchAbility checks are kept here and
		// the weapon check is added to them.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.MAMMOTH));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.MAMMOTH));
	}

	@Override
	public Result canTriggerHit(LivingEntity player) {
		// This check runs when the hit lands, not only at activation. A player who charges the
		// strike and then switches to another item does not get the launch effect.
		return InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.MAMMOTH);
	}

	/**
	 * Launches the target away from the wielder and upward.
	 */
	@Override
	public boolean onHitEffect(LivingEntity player, LivingEntity target, DamageSource source) {
		// Subtracting the target's position from the wielder's gives a vector pointing toward the
		// wielder. After normalizing, x and z are scaled by 5. For example, a wielder at x=0 and a
		// target at x=3 on the same y and z give (-1,0,0), which becomes (-5,0,0). If the two
		// positions coincide, the normalized vector is zero and there is no horizontal push.
		Vec3 vec = player.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82542_(5.D, 1.D, 5.D);
		// Negating x and z turns the push away from the wielder. The vertical part is a fixed 0.65
		// rather than vec's y. The result is added to the target's current motion, so in the
		// example the target gains (5, 0.65, 0).
		AbilityHelper.setDeltaMovement(target, target.m_20184_().m_82520_(-vec.f_82479_, 0.65D, -vec.f_82481_));
		// The target is marked as not on the ground right after receiving upward motion.
		target.m_6853_(false);
		return true;
	}

	@Override
	public float getPunchDamage() {
		return 15F;
	}

	@Override
	public float getPunchCooldown() {
		return 100F;
	}

	@Override
	public int getUseLimit() {
		return 1;
	}
}
