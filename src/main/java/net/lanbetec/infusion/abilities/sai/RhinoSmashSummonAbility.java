/*
 * Gives the Sai summon a passive running smash by handing RunningSmashAbility a fixed area of 1.5
 * and damage of 4. All three of its checks are keyed to ZoanInfusions.SAI. The unlock check and
 * canSmash ask InfusionRules.isSummonOf, while the use check asks
 * InfusedAbilityHelper.requiresSummon.
 */
package net.lanbetec.infusion.abilities.sai;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.RunningSmashAbility;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Passive running smash of the summoned rhino: it hurts and knocks back enemies it charges into,
 * with a fixed area and damage. Only the Sai summon itself can use it.
 */
public class RhinoSmashSummonAbility extends RunningSmashAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi",
            "textures/abilities/rhino_smash.png");

    /**
     * AREA and DAMAGE are constants, so every rhino smashes with the same 1.5 area and 4 damage
     * regardless of who summoned it.
     */
    private static final float AREA = 1.5f;
    private static final float DAMAGE = 4f;

    public static final RegistryObject<AbilityCore<RhinoSmashSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("rhino_smash_summon",
            "Rhino Smash",
            (abilityId, abilityName) -> {
                Pair<String, Object[]> descriptionTexts = Pair.of("The summoned rhino hurts and knocks back enemies it charges into. Only the rhino itself can use this.", null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionTexts);

                // Unlike the weapon abilities' builders, this one passes AbilityType.PASSIVE. Its
                // unlock check grants the ability only to an entity that is the Sai summon.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, RhinoSmashSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(ICON)
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.FIST)
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.SAI))
                        .build("infusion");
            });

    public RhinoSmashSummonAbility(AbilityCore<RhinoSmashSummonAbility> core) {
        // Unlike the weapon abilities, no checks are cleared here, so the summon check is added
        // alongside whatever RunningSmashAbility sets up.
        super(core, AREA, DAMAGE);
        // only the Sai summon may use it
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, ZoanInfusions.SAI));
    }

    /**
     * Answers with the same InfusionRules.isSummonOf test as the unlock check, rather than the
     * requiresSummon helper used for the use check.
     */
    public boolean canSmash(LivingEntity entity) {
        return InfusionRules.isSummonOf(entity, ZoanInfusions.SAI);
    }
}
