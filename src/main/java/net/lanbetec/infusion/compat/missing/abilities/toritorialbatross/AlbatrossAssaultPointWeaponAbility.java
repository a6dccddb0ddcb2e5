/*
 * Grants a passive bonus while the albatross-infused weapon ability is active: a flat +1.0 bonus
 * registered once in the constructor, plus a speed modifier that a per-tick handler adds or
 * removes. The tick handler and removeModifiers share the single modifier identified by
 * OCEAN_SPEED_UUID, so the handler can find it, avoid stacking it and take it off again.
 */
package net.lanbetec.infusion.compat.missing.abilities.toritorialbatross;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Albatross Assault Point: while the weapon is held it carries the sea winds — dealing +1 damage
 * and making you 5% faster while you stand in an ocean biome.
 */
public class AlbatrossAssaultPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * Fixed UUIDs let the same modifier be found and removed on later ticks and on shutdown, so
     * they must stay stable.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("7d3a1f58-4c26-4e9b-b0a7-5e2c8d6f1b94");
    private static final UUID OCEAN_SPEED_UUID = UUID.fromString("1e6b9c42-8f35-4d70-a2c8-9b4e1d7a3f65");
    /**
     * Applied with MULTIPLY_TOTAL, so the final value is multiplied by 1.05; a value of 0.1
     * becomes 0.105.
     */
    private static final double OCEAN_SPEED = 0.05D;

    public static final RegistryObject<AbilityCore<AlbatrossAssaultPointWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("albatross_assault_point_weapon", "Assault Point", (id, name) ->
                    new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AlbatrossAssaultPointWeaponAbility::new)
                            .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                                    ImmutablePair.of("The weapon carries the albatross's sea winds, dealing +1 damage"
                                            + " while held and making you 5% faster while you are in an ocean biome.", null)))
                            .setIcon(MissingFruits.icon("albatross_assault_point"))
                            .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ALBATROSS))
                            .build("infusion"));

    public AlbatrossAssaultPointWeaponAbility(AbilityCore<AlbatrossAssaultPointWeaponAbility> core) {
        super(core, MissingFruits.ALBATROSS, "Albatross Assault Point");

        // The attribute is given as a supplier, so it is read when the bonus is applied rather
        // than when this constructor runs.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 1.0);
        // The speed bonus depends on position, so it is re-evaluated on every tick of the
        // continuous component instead of being added once like the flat bonus.
        this.continuousComponent.addTickEvent(this::seaWinds);
    }

    /**
     * Toggles the ocean sea-winds speed bonus on and off based on the user's current biome and
     * held state.
     */
    private void seaWinds(LivingEntity entity, IAbility ability) {
        // Returns before any modifier change while the level flag f_46443_ is set, so the add and
        // remove logic only runs when it is false.
        if(entity.m_9236_().f_46443_)
            return;

        AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
        if(speed == null)
            return;

        // Both conditions must hold: the entity is holding an albatross-infused weapon and the
        // biome at its current block position carries tag f_207603_.
        boolean atSea = InfusionRules.isHoldingInfused(entity, MissingFruits.ALBATROSS)
                && entity.m_9236_().m_204166_(entity.m_20183_()).m_203656_(BiomeTags.f_207603_);
        // Adding only when no modifier with this UUID exists keeps one copy in place across ticks
        // instead of trying to add it again every tick.
        if(atSea && speed.m_22111_(OCEAN_SPEED_UUID) == null)
            speed.m_22118_(new AttributeModifier(OCEAN_SPEED_UUID, "Albatross Sea Winds", OCEAN_SPEED,
                    AttributeModifier.Operation.MULTIPLY_TOTAL));
        else if(!atSea)
            speed.m_22120_(OCEAN_SPEED_UUID);
    }

    /**
     * The tick handler only cleans up while it keeps running, so the speed modifier is also
     * removed here after the parent's modifiers, otherwise it could outlive the ability.
     */
    @Override
    public void removeModifiers(LivingEntity entity) {
        super.removeModifiers(entity);

        AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
        if(speed != null)
            speed.m_22120_(OCEAN_SPEED_UUID);
    }
}
