/*
 * Summons a rideable bison from a bison-infused weapon. SummonWeaponAbility drives the summoning,
 * and this class fills in its hooks: the fruit the ability belongs to, how the bison entity is
 * built, the two cooldowns, the sound and the particle height. Registration ties unlocking to the
 * bison fruit, as the other weapon abilities here do.
 */
package net.lanbetec.infusion.abilities.bison;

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

public class BisonWalkPointWeaponAbility extends SummonWeaponAbility {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/bison_walk_point.png");

    public static final RegistryObject<AbilityCore<BisonWalkPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "bison_walk_point_weapon",
            "Walk Point",
            (id, name) -> new AbilityCore.Builder<BisonWalkPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, BisonWalkPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            Pair.of("Calls forth a bison from the infused weapon. You can ride it, and it fights beside you using the Haki you have unlocked and Bison Smash.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.BISON))
                    .build("infusion"));

    public BisonWalkPointWeaponAbility(AbilityCore<BisonWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        return ZoanInfusions.BISON;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(net.minecraft.server.level.ServerLevel level) {
        return InfusionEntities.INFUSED_BISON.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // This is the normal cooldown. The death cooldown below is three times longer, at 600
        // against 200.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown() {
        return 600.0F;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent getSummonSound() {
        // The sound the parent plays when the bison is summoned.
        return net.minecraft.sounds.SoundEvents.f_11830_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The height passed to the parent for the spawn particles; change it if the summoned model
        // changes.
        return 0.9D;
    }
}
