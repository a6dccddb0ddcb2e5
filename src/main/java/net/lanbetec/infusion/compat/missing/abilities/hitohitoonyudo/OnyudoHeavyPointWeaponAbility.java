/*
 * Turns Heavy Point into an Onyudo weapon ability built on HeavyPointWeaponAbility, which receives
 * the fruit and a label and is given a flat damage bonus and two chance-based hit effects. On top
 * of that, a tick event on the continuous component keeps a second, grade-dependent damage
 * modifier in step with the infused main-hand weapon. removeModifiers clears that modifier
 * together with the inherited ones. Both modifiers use fixed UUIDs, so they can be found and
 * replaced instead of stacking.
 */
package net.lanbetec.infusion.compat.missing.abilities.hitohitoonyudo;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModTags;

/** Fruit Ability variant of Heavy Point: a giant onyudo monk hits with all its weight and throws in its dread. */
public class OnyudoHeavyPointWeaponAbility extends HeavyPointWeaponAbility
{
    private static final java.util.UUID DAMAGE_UUID = java.util.UUID.fromString("60f49132-c302-4fe1-e83b-04d517af5e3c");
    private static final java.util.UUID GRADE_UUID = java.util.UUID.fromString("71055243-d413-40f2-f94c-15e628b06f4d");
    /**
     * Duration given to both hit effects: 120 ticks, which is six seconds at the game's 20 ticks
     * per second.
     */
    private static final int DREAD_TICKS = 120;

    public static final RegistryObject<AbilityCore<OnyudoHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("onyudo_heavy_point_weapon", "Heavy Point",
            (abilityId, name) -> new AbilityCore.Builder<>(abilityId, name, AbilityCategory.EQUIPMENT, OnyudoHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                            ImmutablePair.of("The weapon swings with a giant monk's strength, dealing +6 damage while held, +7 on a great grade weapon and +8 on a supreme grade weapon. Its hits have a 1 in 5 chance to fill the target with dread, weakening and slowing it.", null)))
                    .setIcon(MissingFruits.icon("onyudo_heavy_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.ONYUDO))
                    .build("infusion"));

    public OnyudoHeavyPointWeaponAbility(AbilityCore<OnyudoHeavyPointWeaponAbility> core)
    {
        super(core, MissingFruits.ONYUDO, "Onyudo Heavy Point");
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 6D);
        // A chance of 0.2 is the 1 in 5 from the description. The two calls differ only in the
        // effect and in the last argument.
        this.setHitEffect(() -> MobEffects.f_19613_, 0.2F, DREAD_TICKS, 0);
        this.setHitEffect(() -> MobEffects.f_19597_, 0.2F, DREAD_TICKS, 1);
        this.continuousComponent.addTickEvent(this::applyGrade);
    }

    /**
     * Maps the weapon's grade tags to extra damage, checking supreme before great so that a stack
     * carrying both gets 2. Added to the base 6, this gives 8 for supreme, 7 for great and 6
     * otherwise.
     */
    private static double gradeBonus(ItemStack weapon)
    {
        if (weapon.m_204117_(ModTags.Items.SUPREME_GRADE)) return 2D;
        if (weapon.m_204117_(ModTags.Items.GREAT_GRADE)) return 1D;
        return 0D;
    }

    /** Keeps the grade damage modifier in step with the infused weapon in the main hand. */
    private void applyGrade(LivingEntity entity, IAbility ability)
    {
        if (entity.m_9236_().f_46443_) return;
        AttributeInstance damage = entity.m_21051_(Attributes.f_22281_);
        if (damage == null) return;
        ItemStack weapon = InfusionRules.getInfusedMainHand(entity, MissingFruits.ONYUDO);
        double bonus = weapon.m_41619_() ? 0D : gradeBonus(weapon);
        AttributeModifier current = damage.m_22111_(GRADE_UUID);
        // This runs every tick, so it returns early when the modifier already holds this exact
        // amount. The amounts are only 0, 1 or 2, so comparing them with == is exact. For example,
        // switching from a great weapon to a supreme one finds 1 against 2, so the old modifier is
        // removed and a new one of 2 is added. A bonus of 0 leaves no modifier at all.
        if (current != null && current.m_22218_() == bonus) return;
        damage.m_22120_(GRADE_UUID);
        if (bonus > 0D) damage.m_22118_(new AttributeModifier(GRADE_UUID, "Onyudo Weapon Grade", bonus, AttributeModifier.Operation.ADDITION));
    }

    @Override public void removeModifiers(LivingEntity entity)
    {
        // Clears the grade modifier after the inherited cleanup, so the grade bonus does not
        // outlive the ability.
        super.removeModifiers(entity);
        AttributeInstance damage = entity.m_21051_(Attributes.f_22281_);
        if (damage != null) damage.m_22120_(GRADE_UUID);
    }
}
