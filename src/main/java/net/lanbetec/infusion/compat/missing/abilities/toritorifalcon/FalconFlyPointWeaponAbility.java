/*
 * Summons an infused falcon from a Falcon-infused weapon by filling in the hooks of
 * SummonWeaponAbility: the owning fruit, how the entity is made, two cooldown values, a sound and
 * a particle height. The base class calls these overrides. This class keeps no state of its own,
 * and every override returns either a constant or a freshly created entity. Registration follows
 * the same pattern as the other falcon abilities, but the core is built with this class's
 * constructor as its factory.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorifalcon;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Fruit-specific weapon ability: calls a flying infused falcon (large, rideable bird
 * that fights with Kyukoka/Tsukami Otoshi/Tobizume) from the Toritori Falcon-infused weapon.
 */
public class FalconFlyPointWeaponAbility extends SummonWeaponAbility {

    public static final RegistryObject<AbilityCore<FalconFlyPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("falcon_fly_point_weapon",
                    "Fly Point",
                    (id, name) -> {
                        Pair<String, Object[]> line = ImmutablePair.of(
                                "Calls forth a big falcon from the infused weapon. Two people can ride and fly it, "
                                + "and it fights beside you using the Haki you have unlocked, Kyukoka, Tsukami Otoshi and Tobizume.",
                                null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        // The core is in the EQUIPMENT category and is unlocked through
                        // canUnlockFruitAbilities for the falcon fruit. That is the same fruit
                        // returned by getFruit, so the two should be kept in step.
                        return new AbilityCore.Builder(id, name, AbilityCategory.EQUIPMENT,
                                FalconFlyPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(MissingFruits.icon("falcon_fly_point"))
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.FALCON))
                                .build("infusion");
                    });

    public FalconFlyPointWeaponAbility(AbilityCore<FalconFlyPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Names the fruit this summon belongs to. It has to be the same key that the unlock check
        // above uses.
        return MissingFruits.FALCON;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call creates a new entity in the given server level. Nothing here sets its position
        // or owner, and it is not added to the level here.
        return MissingEntities.INFUSED_FALCON.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // A constant float handed to the base class, which decides how it is applied.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        // 600 is three times the 200 returned by getCooldown. The base class chooses which of the
        // two values applies in a given case.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12188_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // A double offset the base class reads for the summon's particles. Raising it moves the
        // reported particle height upward.
        return 1.2;
    }
}
