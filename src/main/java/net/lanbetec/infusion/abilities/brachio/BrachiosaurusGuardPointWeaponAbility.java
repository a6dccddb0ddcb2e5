/*
 * Summons a riderable brachiosaurus companion from the infused weapon by filling in the hooks of
 * SummonWeaponAbility: which infusion it belongs to, how the creature is built, the two cooldowns,
 * the summon sound and the particle height. INSTANCE registers the ability once through the mod
 * registry with a description, icon and an unlock rule tied to the brachiosaurus infusion. The
 * overrides return fixed values, so every instance behaves the same.
 */
package net.lanbetec.infusion.abilities.brachio;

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

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Calls forth a riderable brachiosaurus from the infused weapon via {@link SummonWeaponAbility}.
 */
public class BrachiosaurusGuardPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/brachiosaurus_guard_point.png");

    public static final RegistryObject<AbilityCore<BrachiosaurusGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "brachiosaurus_guard_point_weapon", "Guard Point",
            (id, name) -> new AbilityCore.Builder<BrachiosaurusGuardPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BrachiosaurusGuardPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Calls forth a brachiosaurus from the infused weapon. Three people can ride it, and it fights beside you using the Haki you have unlocked.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BRACHIOSAURUS))
                    .build("infusion")
    );

    public BrachiosaurusGuardPointWeaponAbility(AbilityCore<BrachiosaurusGuardPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Must name the same infusion as the unlock check above, otherwise the summon would be
        // tied to a different fruit than the one that unlocks it.
        return ZoanInfusions.BRACHIOSAURUS;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a fresh infused brachiosaurus entity of the registered type in the given server
        // level each time; the registered type is looked up on every call.
        return InfusionEntities.INFUSED_BRACHIOSAURUS.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Cooldown after an ordinary use, in the units the base class applies.
        return 200;
    }

    @Override
    protected float getDeathCooldown() {
        // Longer penalty used when the summon dies: 600 against the normal 200, three times as
        // long.
        return 600;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12363_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Vertical offset for the summon particles, larger than a small creature would need to
        // match the brachiosaurus' size.
        return 5.0D;
    }

}
