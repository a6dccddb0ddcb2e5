/*
 * Defines the KAME summon ability, which fills in the protected hooks of SummonWeaponAbility. It
 * supplies the fruit id, how the summoned entity is obtained, two cooldowns, a sound and a
 * particle height. Registration builds the core with a KAME unlock rule, and the constructor only
 * forwards to the parent, so all per-use behaviour comes from these overrides and the parent
 * class.
 */
package net.lanbetec.infusion.abilities.kame;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KameGuardPointWeaponAbility extends SummonWeaponAbility {
    /**
     * Reuses the guard point texture from the mineminenomi namespace.
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
            "mineminenomi", "textures/abilities/kame_guard_point.png");

    public static final RegistryObject<AbilityCore<KameGuardPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("kame_guard_point_weapon", "Guard Point", (id, name) -> {
        Component[] des = AbilityHelper.registerDescriptionText("infusion", id, ImmutablePair.of("Calls forth a turtle from the infused weapon. You can ride it, and it fights beside you using the Haki you have unlocked.", null));
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KameGuardPointWeaponAbility::new)
                .addDescriptionLine(des)
                .setIcon(ICON)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.KAME))
                .build("infusion");
    });

    public KameGuardPointWeaponAbility(AbilityCore<KameGuardPointWeaponAbility> core) {
        // Adds no can-use check here, unlike the HITO weapon abilities in this package.
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // KAME ties this summon to the turtle infusion and must stay in step with the unlock check
        // above.
        return ZoanInfusions.KAME;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Obtains the summon from the INFUSED_TURTLE registry entry's entity type for the given
        // server level.
        return InfusionEntities.INFUSED_TURTLE.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown is 200. The death cooldown below is 600, three times as long, so the
        // case that hook covers waits longer.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_12530_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The particle spawn height is 0.5, measured in the same units the parent uses for entity
        // positions.
        return 0.5D;
    }
}
