/*
 * Gives a weapon infused with the PACHY fruit passive stat bonuses and a follow-up push after each
 * hit. The registered core creates instances through the constructor, which adds attack damage and
 * armor bonuses and a dizzy hit effect. onWeaponHit first lets the parent handle the hit, then
 * queues a second knockback for a later server tick.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class PachycephalosaurusHeavyPointWeaponAbility extends HeavyPointWeaponAbility {
	/**
	 * Fixed UUIDs give each attribute modifier the same identity every time it is added, across
	 * instances and restarts.
	 */
	private static final UUID BONUS_1_UUID = UUID.fromString("c15a9d3e-2f68-4b47-8e91-6a3c7d0b4f52");
	private static final UUID BONUS_3_UUID = UUID.fromString("e37c1f5a-4b8a-4d69-a0b3-8c5e9f2d6b74");

	/**
	 * Strength passed to the extra knockback in the queued task; larger values push the target
	 * further from the holder.
	 */
	private static final double EXTRA_KNOCKBACK = 0.4D;

	/**
	 * Registered as pachycephalosaurus_heavy_point_weapon in the equipment category; the unlock
	 * check lets an entity unlock it only when canUnlockFruitAbilities passes for PACHY.
	 */
	public static final RegistryObject<AbilityCore<PachycephalosaurusHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("pachycephalosaurus_heavy_point_weapon", "Heavy Point", (resourceLocation, abilityCoreBuilder) -> {
		Pair<String, Object[]> description = ImmutablePair.of("The weapon hits like a hammer hard skull, dealing +4 damage with double knockback and giving you +5 armor while held. Its hits have a 1 in 20 chance to leave the target dizzy.", null);
		Component[] desc = AbilityHelper.registerDescriptionText("infusion", resourceLocation, description);

		return new AbilityCore.Builder(resourceLocation, abilityCoreBuilder, AbilityCategory.EQUIPMENT, PachycephalosaurusHeavyPointWeaponAbility::new)
				.addDescriptionLine(desc)
				.setIcon(MissingFruits.icon("pachycephalosaurus_heavy_point"))
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.PACHY))
				.build("infusion");
	});

	public PachycephalosaurusHeavyPointWeaponAbility(AbilityCore<PachycephalosaurusHeavyPointWeaponAbility> core) {
		super(core, MissingFruits.PACHY, "Pachycephalosaurus Heavy Point");
		// Adds 4 attack damage and 5 armor under the two UUIDs above; each attribute is passed as
		// a supplier, not as a value.
		this.addBonus(() -> Attributes.f_22281_, BONUS_1_UUID, 4.0D);
		this.addBonus(() -> Attributes.f_22284_, BONUS_3_UUID, 5.0D);
		// The 0.05 chance is the 1 in 20 dizzy chance that the description states.
		this.setHitEffect(ModEffects.DIZZY, 0.05F, 20, 0);
	}

	@Override
	public void onWeaponHit(LivingEntity holder, LivingEntity target, float damage) {
		super.onWeaponHit(holder, target, damage);

		// Runs only on the server, because the scheduling below needs the server that owns a
		// ServerLevel.
		if (holder.m_9236_() instanceof ServerLevel level) {
			MinecraftServer server = level.m_7654_();
			// The push is queued for the next tick rather than applied now, so it happens after
			// this hit has finished processing.
			server.m_6937_(new TickTask(server.m_129921_() + 1, () -> {
				// The target may have died from this hit or in the meantime, and a dead target
				// gets no extra push.
				if (!target.m_6084_()) {
					return;
				}

				// Positions are read when the task runs, so the push points away from where the
				// holder stands at that moment; passing holder minus target pushes the target away
				// from the holder.
				target.m_147240_(EXTRA_KNOCKBACK, holder.m_20185_() - target.m_20185_(), holder.m_20189_() - target.m_20189_());
				// Marks the target as hurt so that its new velocity is sent to clients.
				target.f_19864_ = true;
			}));
		}
	}
}
