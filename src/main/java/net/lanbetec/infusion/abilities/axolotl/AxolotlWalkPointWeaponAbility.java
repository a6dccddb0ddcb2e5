/*
 * Defines the axolotl summon ability for an infused weapon. The shared summon base class does the
 * summoning, and this subclass only fills in the axolotl-specific hooks: the infusion key, a
 * factory for the infused axolotl entity, two cooldown lengths, the summon sound and the particle
 * height. The static INSTANCE registers it with its description, icon and the axolotl fruit unlock
 * check.
 */
package net.lanbetec.infusion.abilities.axolotl;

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

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Summons an axolotl from the infused weapon to fight beside the wielder.
 */
public class AxolotlWalkPointWeaponAbility extends SummonWeaponAbility {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/axolotl_walk_point.png");

    public static final RegistryObject<AbilityCore<AxolotlWalkPointWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility(
            "axolotl_walk_point_weapon",
            "Walk Point",
            (id, name) -> {
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                    Pair.of("Calls forth an axolotl from the infused weapon that fights beside you using the Haki you have unlocked, and plays dead to recover when badly hurt.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AxolotlWalkPointWeaponAbility::new)
                    .addDescriptionLine(desc)
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.AXOLOTL))
                    .build("infusion");
            });

    public AxolotlWalkPointWeaponAbility(AbilityCore<AxolotlWalkPointWeaponAbility> core) {
        super(core);
    }

    @Override
    protected ResourceLocation getFruit() {
        // Reports the axolotl infusion key to the base class, matching the key used by the unlock
        // check above.
        return ZoanInfusions.AXOLOTL;
    }

    @Override
    protected AbstractInfusedSummonEntity createSummon(ServerLevel level) {
        // Builds a new infused axolotl in the given server level from its registered entity type.
        // Placing and adding it to the world is left to the caller.
        return InfusionEntities.INFUSED_AXOLOTL.get().m_20615_(level);
    }

    @Override
    protected float getCooldown() {
        // The normal cooldown is 200, a third of the 600 that getDeathCooldown returns.
        return 200F;
    }

    @Override
    protected float getDeathCooldown() {
        // The cooldown tied to the summon's death is 600, three times the regular 200.
        return 600F;
    }

    @Override
    protected SoundEvent getSummonSound() {
        // Returns the sound the base class plays on summoning.
        return SoundEvents.f_144064_;
    }

    @Override
    protected double getSpawnHeightForParticles() {
        // The summon particles are raised 0.4 above the spawn point.
        return 0.4;
    }
}
