/*
 * Gives the summoned bison its charging smash. RunningSmashAbility does the work with a fixed area
 * and damage, and this class limits who may have and use it. The bison-summon requirement is
 * tested in three places: the unlock check at registration, a can-use check added in the
 * constructor, and the canSmash override. Each of these gates is tied to the bison summon rather
 * than to an infused weapon.
 */
package net.lanbetec.infusion.abilities.bison;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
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

public class BisonSmashSummonAbility extends RunningSmashAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/bison_smash.png");
    /**
     * The area and damage are handed unchanged to the parent constructor. The 6.0 damage is not
     * stated in the description text.
     */
    private static final float AREA = 1.5F;
    private static final float DAMAGE = 6.0F;

    public static final RegistryObject<AbilityCore<BisonSmashSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "bison_smash_summon",
            "Bison Smash",
            (id, name) -> new AbilityCore.Builder<BisonSmashSummonAbility>(id, name, AbilityCategory.EQUIPMENT, AbilityType.PASSIVE, BisonSmashSummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("The summoned bison hurts and knocks back enemies it charges into. "
                                    + "Only the bison itself can use this.", null)))
                    .setIcon(ICON)
                    .setSourceHakiNature(SourceHakiNature.HARDENING)
                    .setSourceType(SourceType.FIST)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, ZoanInfusions.BISON))
                    .build("infusion"));

    public BisonSmashSummonAbility(AbilityCore<BisonSmashSummonAbility> core) {
        super(core, AREA, DAMAGE);
        // This check is added on top of the parent's own use checks, which are kept because
        // nothing clears them here.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresSummon(player, ZoanInfusions.BISON));
    }

    @Override
    public boolean canSmash(LivingEntity entity) {
        return InfusionRules.isSummonOf(entity, ZoanInfusions.BISON);
    }
}
