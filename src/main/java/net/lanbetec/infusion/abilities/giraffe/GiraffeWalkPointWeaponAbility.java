/*
 * Supplies the giraffe values for the shared summon flow in SummonWeaponAbility: the GIRAFFE fruit
 * key, a factory for the INFUSED_GIRAFFE entity, the two cooldowns and the summon sound. INSTANCE
 * registers the core under "giraffe_walk_point_weapon" with its description, icon and GIRAFFE
 * unlock check. Unlike the Daibutsu summon, it does not override getSpawnHeightForParticles, so
 * the base class value applies.
 */
package net.lanbetec.infusion.abilities.giraffe;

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

public class GiraffeWalkPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/giraffe_walk_point.png");

    public static final RegistryObject<AbilityCore<GiraffeWalkPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("giraffe_walk_point_weapon", "Walk Point",
                    (id, name) -> {
                        // Nothing in this class implements the riding or Bigan mentioned here;
                        // they appear only in the description text.
                        Pair<String, Object[]> line =
                                ImmutablePair.of("Calls forth a giraffe from the infused weapon. You can ride it, "
                                        + "and it fights beside you using the Haki you have unlocked and Bigan.", null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, GiraffeWalkPointWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.GIRAFFE))
                                .build("infusion");
                    });

    public GiraffeWalkPointWeaponAbility(AbilityCore<GiraffeWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Matches the GIRAFFE key used in the unlock check above.
        return ZoanInfusions.GIRAFFE;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call yields a new entity from the INFUSED_GIRAFFE registry entry, built through
        // m_20615_ against the given server level.
        return InfusionEntities.INFUSED_GIRAFFE.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        // At 600F this is three times the 200F from getCooldown, the same pair of values the
        // Daibutsu summon uses.
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11971_;
    }
}
