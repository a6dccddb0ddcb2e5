/*
 * Gives the summoned mammoth a passive that runs on every passive tick through duringPassiveEvent.
 * The constructor attaches range, damage and hit-tracking components, a summon-only use check and
 * the tick handler. The handler shares two pieces of state across ticks: the hit tracker records
 * who has already been damaged, and the reset interval periodically clears it. Each sprinting tick
 * first removes foliage and sends particles for the blocks actually removed, then damages and
 * pushes the entities in range.
 */
package net.lanbetec.infusion.abilities.mammoth;

import java.util.ArrayList;
import java.util.List;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.NuWorld;
import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModTags;
import xyz.pixelatedw.mineminenomi.particles.effects.BreakingBlocksParticleEffect;

/**
 * Passive Trample for the summoned mammoth: while it sprints on the server, it
 * clears foliage within 5 blocks and deals 6 damage to living entities within
 * 3.5 blocks, pushing them along its look direction. Entities riding the
 * mammoth are spared. Only the mammoth summon itself can use it.
 */
public class TrampleSummonAbility extends PassiveAbility {
	/**
	 * The radii are counted around the mammoth's block position. Foliage is cleared in a 5-block
	 * box per axis, while damage uses the smaller 3.5 range, so plants are flattened a little
	 * ahead of where entities get hit.
	 */
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/trample.png");

	private static final float TRAMPLE_AREA = 3.5F;
	private static final int BLOCK_BREAKING_AREA = 5;
	private static final float DAMAGE = 6F;

	public static final RegistryObject<AbilityCore<TrampleSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("trample_summon", "Trample", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("The summoned mammoth tramples everything near it while charging, flattening foliage in its way. Only the mammoth itself can use this.", null);
		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, TrampleSummonAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.FIST)
				.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	private final RangeComponent rangeComponent = new RangeComponent(this);
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
	/**
	 * The hit tracker keeps an entity that has already been trampled from being damaged again
	 * every tick while it stays in range.
	 */
	private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
	private final BreakingBlocksParticleEffect.Details details = new BreakingBlocksParticleEffect.Details(100);
	/**
	 * Every 20 ticks the interval clears the hit tracker. A trampled entity can therefore be hit
	 * again about once per second if it stays in range.
	 */
	private final Interval resetInterval = new Interval(20);

	public TrampleSummonAbility(AbilityCore<TrampleSummonAbility> core) {
		super(core);
		this.addComponents(this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent);
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, ZoanInfusions.MAMMOTH));
		// Unlike the stomp, only a use check is added; no continue check is registered for this
		// passive.
		this.addDuringPassiveEvent(this::duringPassiveEvent);
	}

	private void duringPassiveEvent(LivingEntity entity) {
		// The reset runs before the sprint and side check, so the tracker is cleared on schedule
		// even on ticks when the mammoth is not sprinting.
		if (this.resetInterval.canTick()) {
			this.hitTrackerComponent.clearHits();
		}
		// The handler only works on the server side and while the mammoth is sprinting; otherwise
		// it stops after the reset step.
		if (!entity.m_20142_() || entity.m_9236_().f_46443_) {
			return;
		}
		// clear nearby foliage and show breaking particles for what was removed
		List<BlockPos> vegList = WyHelper.getNearbyBlocks(entity.m_20183_(), entity.m_9236_(), BLOCK_BREAKING_AREA, BLOCK_BREAKING_AREA, BLOCK_BREAKING_AREA, (block) -> !block.m_60795_() && block.m_204336_(ModTags.Blocks.BLOCK_PROT_FOLIAGE));
		List<BlockPos> listOfBlocksToBreak = new ArrayList<>();
		vegList.forEach((pos) -> {
			// Each position is set to the default air state with update flag 3 under the foliage
			// protection rule. Only the positions where the call reports success are collected, so
			// particles never appear for blocks that protection kept in place.
			if (NuWorld.setBlockState(entity, pos, Blocks.f_50016_.m_49966_(), 3, DefaultProtectionRules.FOLIAGE)) {
				listOfBlocksToBreak.add(pos);
			}
		});
		// No particle packet is sent on a tick where nothing was actually removed.
		if (!listOfBlocksToBreak.isEmpty()) {
			this.details.setPositions(listOfBlocksToBreak);
			WyHelper.spawnParticleEffect(ModParticleEffects.BREAKING_BLOCKS.get(), entity, 0.D, 0.D, 0.D, this.details);
		}
		// damage and push entities in range, skipping those riding the mammoth
		for (LivingEntity trampled : this.rangeComponent.getTargetsInArea(entity, entity.m_20183_(), TRAMPLE_AREA)) {
			// An entity whose vehicle is the mammoth is skipped, so its riders are neither damaged
			// nor pushed.
			if (trampled.m_20202_() == entity) {
				continue;
			}
			// The push happens only if the tracker allows the hit and the damage call reports
			// success, so an entity that took no damage keeps its motion.
			if (this.hitTrackerComponent.canHit(trampled) && this.dealDamageComponent.hurtTarget(entity, trampled, DAMAGE)) {
				// The look direction is normalized and x and z are doubled. A mammoth looking due
				// east, (1,0,0), yields a horizontal push of 2 along x.
				Vec3 vec = entity.m_20154_().m_82541_().m_82542_(2.D, 1.D, 2.D);
				// The target's motion is replaced rather than added to, and the vertical part is a
				// fixed 0.2, so in the example the target moves at (2, 0.2, 0) whatever it was
				// doing before.
				AbilityHelper.setDeltaMovement(trampled, vec.f_82479_, 0.2D, vec.f_82481_);
			}
		}
	}
}
