/*
 * Supplies the Daibutsu values for a summoning ability whose summon flow lives in
 * SummonWeaponAbility: the fruit key, how the summoned entity is built, the two cooldowns, the
 * summon sound and the particle height. The static INSTANCE registers the ability core under
 * "daibutsu_point_weapon", with a one-line description, the icon and an unlock check through
 * InfusionRules for ZoanInfusions.DAIBUTSU. The base class calls these overrides, and nothing in
 * this class calls them itself.
 */
package net.lanbetec.infusion.abilities.daibutsu;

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
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class DaibutsuPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/daibutsu_point.png");

    public static final RegistryObject<AbilityCore<DaibutsuPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("daibutsu_point_weapon", "Daibutsu Point",
                    (id, name) -> {
                        // The pair's second element is null, so the description line carries no
                        // format arguments.
                        Pair<String, Object[]> line =
                                ImmutablePair.of("Calls forth a giant golden Buddha from the infused weapon "
                                        + "that fights beside you using the Haki you have unlocked.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        // The constructor reference is the factory the core uses to build each
                        // ability instance.
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, DaibutsuPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.DAIBUTSU))
                                .build("infusion");
                    });

    public DaibutsuPointWeaponAbility(AbilityCore<DaibutsuPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Matches the key used in the unlock check above, so the fruit that unlocks the ability is
        // also the one it reports.
        return ZoanInfusions.DAIBUTSU;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call yields a new entity from the INFUSED_DAIBUTSU registry entry, built through
        // m_20615_ against the given server level.
        return InfusionEntities.INFUSED_DAIBUTSU.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        // At 600F this is three times the 200F returned by getCooldown.
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11699_;
    }

    // The Buddha is a towering figure, so its spawn particles appear higher up.
    @Override
    protected double getSpawnHeightForParticles() {
        return 6.0;
    }
}
