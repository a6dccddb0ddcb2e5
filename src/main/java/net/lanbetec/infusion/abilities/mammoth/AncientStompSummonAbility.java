/*
 * Registers a mammoth-summon-only version of the mineminenomi Ancient Stomp and leaves all of the
 * stomp's behaviour to the parent class. The registry lambda builds the core with the mod's
 * description text, the icon and an unlock check. The constructor then swaps the parent's gating
 * for the summon requirement, so both unlocking and using depend on whether the entity is the
 * mammoth summon.
 */
package net.lanbetec.infusion.abilities.mammoth;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.abilities.zoumammoth.AncientStompAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Ancient Stomp for the summoned mammoth. Only the mammoth summon itself can
 * unlock and use it.
 */
public class AncientStompSummonAbility extends AncientStompAbility {
	private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/ancient_stomp.png");

	public static final RegistryObject<AbilityCore<AncientStompSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("ancient_stomp_summon", "Ancient Stomp", (id, name) -> {
		Pair<String, Object[]> descLine1 = Pair.of("The summoned mammoth stomps the ground again and again, sending shockwaves that hurt and daze nearby enemies. Only the mammoth itself can use this.", null);
		// Unlocking goes through InfusionRules.isSummonOf with the mammoth fruit, while the use
		// checks in the constructor go through InfusedAbilityHelper.requiresSummon.
		return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AncientStompSummonAbility::new)
				.addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id, descLine1))
				.setIcon(ICON)
				.setSourceHakiNature(SourceHakiNature.SPECIAL)
				.setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.MAMMOTH))
				.build("infusion");
	});

	public AncientStompSummonAbility(AbilityCore<AncientStompSummonAbility> core) {
		super(core);
		// The two clear calls drop whatever use and continue checks the AncientStompAbility
		// constructor installed. After the adds below, the summon requirement is the only gate;
		// without clearing, the parent's own requirements would still apply on top of it.
		this.clearUseChecks();
		this.clearContinueChecks();
		// The requirement is also added as a continue check, so it is tested while the stomp is
		// running and not only when it starts.
		this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, ZoanInfusions.MAMMOTH));
		this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, ZoanInfusions.MAMMOTH));
	}
}
