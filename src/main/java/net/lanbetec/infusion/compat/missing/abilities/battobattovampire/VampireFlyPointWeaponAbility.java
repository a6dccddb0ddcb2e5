/*
 * Supplies a summon-type equipment ability tied to the Vampire fruit. The player calls a vampire
 * bat companion out of an infused weapon. The registered core holds the description, icon and an
 * unlock check limited to the Vampire fruit. The overrides give the SummonWeaponAbility base what
 * it needs: the fruit key, a factory for the summon entity, two cooldown lengths, a summon sound
 * and a particle height. The base class decides when and in what order each one is read.
 */
package net.lanbetec.infusion.compat.missing.abilities.battobattovampire;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingEntities;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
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

public class VampireFlyPointWeaponAbility extends SummonWeaponAbility {
    /**
     * The core is registered once under the infusion namespace with the EQUIPMENT category. The
     * unlock lambda lets an entity learn the ability only when InfusionRules allows abilities of
     * the Vampire fruit for it.
     */
    public static final RegistryObject<AbilityCore<VampireFlyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "vampire_fly_point_weapon", "Fly Point",
            (id, name) -> new AbilityCore.Builder<VampireFlyPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, VampireFlyPointWeaponAbility::new)
                    .addDescriptionLine(
            AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{ImmutablePair.of("Calls forth a giant vampire bat from the infused weapon that flies beside you and fights using the Haki you have unlocked, Red Dash and Swarm of Bats.", null)})
                    )
                    .setIcon(MissingFruits.icon("vampire_fly_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.VAMPIRE))
                    .build("infusion"));

    public VampireFlyPointWeaponAbility(AbilityCore<VampireFlyPointWeaponAbility> core) {
        super(core);
    }

    /**
     * The base class uses this key to tie the ability to the Vampire fruit.
     */
    @Override
    protected ResourceLocation getFruit() {
        return MissingFruits.VAMPIRE;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Each call builds a new summon from the registered infused vampire bat entity type in the
        // given server level, so the returned instance is never shared between summons.
        return MissingEntities.INFUSED_VAMPIRE_BAT.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        return 200F;
    }

    /**
     * At 600 against the regular 200, losing the bat blocks the next summon three times as long as
     * an ordinary use does.
     */
    @Override
    protected float getDeathCooldown() {
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        return SoundEvents.f_11731_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // This height is passed to the base class for placing particles around the summon; it is a
        // plain double and does no scaling of its own.
        return 1.0D;
    }

}
