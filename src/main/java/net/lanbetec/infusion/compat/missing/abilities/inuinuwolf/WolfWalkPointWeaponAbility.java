/*
 * Registers the wolf summon ability, which calls an infused wolf out of the weapon, and fills in
 * the protected hooks of SummonWeaponAbility: the owning fruit, how to build the summon entity,
 * the two cooldowns, the summon sound and a particle height. The static INSTANCE entry holds the
 * equipment ability core with its description, icon and WOLF unlock rule. The constructor adds
 * nothing of its own, so all behaviour beyond these values comes from the base class.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinuwolf;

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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class WolfWalkPointWeaponAbility extends SummonWeaponAbility
{
    /**
     * Unlocking is gated by InfusionRules.canUnlockFruitAbilities for WOLF, the same fruit
     * getFruit returns; if one of them changes, the other has to change with it for the ability to
     * stay consistent.
     */
    public static final RegistryObject<AbilityCore<WolfWalkPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility(
                    "wolf_walk_point_weapon", "Walk Point",
                    (id, name) -> new AbilityCore.Builder<>(id, name,
                                    AbilityCategory.EQUIPMENT,
                                    WolfWalkPointWeaponAbility::new)
                            .addDescriptionLine(
                                    AbilityHelper.registerDescriptionText("infusion", id,
                                            ImmutablePair.of("Calls forth a wolf from the "
                                                            + "infused weapon that fights beside you using "
                                                            + "the Haki you have unlocked and every wolf "
                                                            + "technique: Rankyaku: Koro, Roga no Kamae, Gekko "
                                                            + "Jusshigan, Jusshigan, Kyukaku, Toboe, Shippu and"
                                                            + " Kamitsuki.",
                                                    null)))
                            .setIcon(MissingFruits.icon("wolf_walk_point"))
                            .setUnlockCheck(entity ->
                                    InfusionRules.canUnlockFruitAbilities(
                                            entity, MissingFruits.WOLF))
                            .build("infusion"));

    public WolfWalkPointWeaponAbility(AbilityCore<WolfWalkPointWeaponAbility> core)
    {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit()
    {
        // Ties this summon to the WOLF fruit, matching the unlock check in INSTANCE.
        return MissingFruits.WOLF;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level)
    {
        // Builds a new entity from the INFUSED_WOLF registry entry in the given server level on
        // every call, so each summon is a separate entity.
        return MissingEntities.INFUSED_WOLF.get().m_20615_(level);
    }

    @Override
    protected float getCooldown()
    {
        // Normal cooldown value; the death cooldown below is three times this.
        return 200.0F;
    }

    @Override
    protected float getDeathCooldown()
    {
        // 600.0F is three times the 200.0F of getCooldown, so the wait after the summon dies is
        // longer than the normal one.
        return 600.0F;
    }

    @Override
    protected SoundEvent getSummonSound()
    {
        // Sound played when the wolf is summoned, taken from the game's built-in sound events.
        return SoundEvents.f_12620_;
    }

    @Override
    protected double getSpawnHeightForParticles()
    {
        // Height offset of 0.8 used when placing the summon particles.
        return 0.8D;
    }
}
