/*
 * Registers the SUZUME walk-point ability, which calls out an infused hornet summon through
 * SummonWeaponAbility. The base class runs the summoning, and this subclass supplies its inputs
 * through protected overrides: fruit id, entity factory, two cooldown values, summon sound and
 * particle height. The registry lambda builds the core with a description, an icon and a SUZUME
 * unlock check. No alias or use check is added here.
 */
package net.lanbetec.infusion.compat.missing.abilities.mushisuzumebachi;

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

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SuzumebachiWalkPointWeaponAbility extends SummonWeaponAbility {

    /**
     * Registered as "suzumebachi_walk_point_weapon" with display name "Walk Point". The
     * description text is keyed by the same id.
     */
    public static final RegistryObject<AbilityCore<SuzumebachiWalkPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("suzumebachi_walk_point_weapon", "Walk Point", (id, name) -> {
        var desc = AbilityHelper.registerDescriptionText("infusion", id,
                Pair.<String, Object[]>of(
                        "Calls forth a giant hornet from the infused weapon. Two people can "
                                + "ride and fly it, and it fights beside you using the Haki you have "
                                + "unlocked, Stinger, Pink Hornets, Needle Dash, Venom Spray, "
                                + "Numbing Sting and Mandible Bite.", null));
        return new AbilityCore.Builder<SuzumebachiWalkPointWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, SuzumebachiWalkPointWeaponAbility::new)
                .addDescriptionLine(desc)
                .setIcon(MissingFruits.icon("suzumebachi_walk_point"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.SUZUME))
                .build("infusion");
    });

    public SuzumebachiWalkPointWeaponAbility(AbilityCore<SuzumebachiWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Tells the base class which fruit this summon belongs to.
        return MissingFruits.SUZUME;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Creates a new entity from the INFUSED_SUZUMEBACHI registry entry on each call.
        // RegistryObject.get() fails if the entry has not been registered yet, so this must run
        // after registration.
        return MissingEntities.INFUSED_SUZUMEBACHI.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // Normal cooldown value returned to the base class.
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        // Separate cooldown that is three times the normal one, 600 against 200.
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        // Sound handed to the base class for the summon.
        return SoundEvents.f_11690_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // Height given to the base class for placing particles when the summon appears.
        return 1.1D;
    }
}
