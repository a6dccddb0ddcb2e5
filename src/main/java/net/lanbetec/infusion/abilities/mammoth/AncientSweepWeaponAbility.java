/*
 * Registers a weapon-bound version of the mineminenomi Ancient Sweep and leaves the sweep itself
 * to the parent class. The registry lambda sets the hardening Haki nature and fist source type for
 * the damage it deals, and unlocks it through the fruit-ability rule for the mammoth. The
 * constructor replaces the parent's gating with a check that the user holds a mammoth-infused
 * weapon.
 */
package net.lanbetec.infusion.abilities.mammoth;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.zoumammoth.AncientSweepAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Ancient Sweep used through a weapon infused with the Mammoth fruit. It can
 * only be used while holding such a weapon.
 */
public class AncientSweepWeaponAbility extends AncientSweepAbility {
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ancient_sweep.png");

	public static final RegistryObject<AbilityCore<AncientSweepWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("ancient_sweep_weapon", "Ancient Sweep", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("Sweeps the infused weapon like a mammoth trunk, hitting all enemies in a frontal cone.", null);
		// Unlocking uses InfusionRules.canUnlockFruitAbilities, not the summon rule, so this core
		// targets the wielder rather than the summoned mammoth.
		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AncientSweepWeaponAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setSourceHakiNature(SourceHakiNature.HARDENING)
				.setSourceType(SourceType.FIST)
				.setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	public AncientSweepWeaponAbility(AbilityCore<AncientSweepWeaponAbility> core) {
		super(core);
		// Clearing first removes every use and continue check the AncientSweepAbility constructor
		// added. Without it, the parent's own requirements would still be tested alongside the
		// weapon check.
		this.clearUseChecks();
		this.clearContinueChecks();
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.MAMMOTH));
		// As a continue check, the weapon requirement is tested again while the sweep runs, so
		// letting go of the weapon partway through no longer passes.
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.MAMMOTH));
	}
}
