/*
 * Heals the user and nearby axolotl-linked allies, with effect strength and length set by how many
 * of those allies are in range. The ability can only be used while an axolotl-infused weapon is
 * held. On use, the range component gathers the targets, the count is turned into an amplifier and
 * a duration, the user is added to the list, and every entity in it gets the effect. Particles
 * then play at the user, and the shared cooldown starts.
 */
package net.lanbetec.infusion.abilities.axolotl;

import java.util.List;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.WyHelper;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.TargetPredicate;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.init.ModFruits;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Area regeneration on nearby friendlies.
 * Strength and duration scale with the number of axolotls around (capped at 3, the weapon counting as one).
 */
public class AxolotlHealWeaponAbility extends Ability {

    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/axolotl_heal.png");
    private static final float COOLDOWN = 300F;
    private static final float RANGE = 15F;

    /**
     * Both counts and heals the same set: friendly-faction entities that are axolotls,
     * axolotl-infusion summons, or players who either have the axolotl fruit or hold an
     * axolotl-infused weapon. Any other friendly mob in range is neither healed nor counted.
     */
    private static final TargetPredicate TARGET_PREDICATE = new TargetPredicate()
        .testFriendlyFaction()
        .selector(target -> target instanceof Axolotl
            || (target instanceof LivingEntity le && InfusionRules.isSummonOf(le, ZoanInfusions.AXOLOTL))
            || (target instanceof Player p
                && (DevilFruitCapability.hasDevilFruit(p, ModFruits.SARA_SARA_NO_MI_AXOLOTL)
                    || InfusionRules.isHoldingInfused(p, ZoanInfusions.AXOLOTL))));

    public static final RegistryObject<AbilityCore<AxolotlHealWeaponAbility>> INSTANCE =
        InfusionModRegistry.registerAbility(
            "axolotl_heal_weapon",
            "Axolotl Heal",
            (id, name) -> {
                // The description text is registered under the "infusion" namespace using this
                // ability's id, and the returned lines go into the builder.
                Component[] desc = AbilityHelper.registerDescriptionText("infusion", id,
                    Pair.of("Regenerates all friendlies nearby based on how many axolotls are around. The infused weapon always counts as one.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, AxolotlHealWeaponAbility::new)
                    .addDescriptionLine(desc)
                    .setIcon(ICON)
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.AXOLOTL))
                    .build("infusion");
            });

    private final RangeComponent rangeComponent;

    public AxolotlHealWeaponAbility(AbilityCore<AxolotlHealWeaponAbility> core) {
        super(core);
        this.rangeComponent = new RangeComponent(this);
        this.addComponents(this.rangeComponent);
        // Without an axolotl-infused weapon the use event never runs, so no effect is applied and
        // no cooldown starts.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(entity, ZoanInfusions.AXOLOTL));
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, RANGE, TARGET_PREDICATE);

        // The +1 is the weapon, so the count is 1 to 3. With no targets the count is 1, the
        // duration is 200 ticks and the amplifier is 1. With one target the count is 2 and the
        // duration 300. With two or more the count is capped at 3 and the duration at 400.
        int axolotlCount = Math.min(targets.size() + 1, 3);
        int healDuration = 100 + axolotlCount * 100;
        // The user is appended only after counting, so the weapon's +1 is not counted a second
        // time. The user still receives the same effect as the allies.
        targets.add(entity);

        for (LivingEntity target : targets) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19605_, healDuration, axolotlCount));
        }

        WyHelper.spawnParticleEffect((ParticleEffect) ModParticleEffects.CHIYUPOPO.get(), entity,
            entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

        // The cooldown starts only after every target has been given the effect.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
