/*
 * Lets an allosaurus-infused weapon summon a rideable infused allosaurus. It fills in the hooks
 * SummonWeaponAbility asks for: the fruit it belongs to, how to build the creature, two cooldown
 * values, a summon sound and a particle height. Registration and the unlock gate follow the same
 * pattern as the other allosaurus weapon abilities and are keyed on ZoanInfusions.ALLOSAURUS.
 */
package net.lanbetec.infusion.abilities.allosaurus;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/** Summons a rideable infused allosaurus from the weapon. */
public class AllosaurusWalkPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/allosaurus_walk_point.png");

    public static final RegistryObject<AbilityCore<AllosaurusWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("allosaurus_walk_point_weapon", "Walk Point",
            (abilityId, registryName) -> new AbilityCore.Builder<>(abilityId, registryName, AbilityCategory.EQUIPMENT, AllosaurusWalkPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                        ImmutablePair.of("Calls forth an allosaurus from the infused weapon. You can ride it, "
                                + "and it fights beside you using the Haki you have unlocked.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ALLOSAURUS))
                    .build("infusion"));

    /**
     * The constructor adds no checks or bonuses of its own, so everything beyond the parent's
     * behavior comes from the overrides below.
     */
    public AllosaurusWalkPointWeaponAbility(AbilityCore<AllosaurusWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // This must name the same fruit as the unlock check in INSTANCE, or the ability would
        // unlock for one infusion and report another.
        return ZoanInfusions.ALLOSAURUS;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call builds a new entity from the registered INFUSED_ALLOSAURUS type for the given
        // server level, so no summon object is reused between casts.
        return InfusionEntities.INFUSED_ALLOSAURUS.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200f;
    }

    @Override
    protected float getDeathCooldown() {
        // At 600, the death cooldown is three times the 200 from getCooldown.
        return 600f;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12363_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Both the summon sound and this 1.8 height are fixed per class, so every summon looks and
        // sounds the same.
        return 1.8D;
    }
}
