/*
 * Fires Scramble as a projectile from a Cerberus-infused weapon or summon, and picks the
 * projectile type from the held item. Registration builds the core with special haki nature, fire
 * element and the Cerberus unlock rule. Each instance owns a projectile component wired to
 * createProjectile. A use that passes the can-use check runs onUseEvent, which shoots through the
 * component, plays a sound and starts the cooldown. It extends the base Ability rather than an
 * existing Scramble ability, so it has no inherited Scramble checks to clear.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.inucerberus;

import net.lanbetec.blitzutility.entities.projectiles.inucerberus.ScrambleProjectile;
import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.compat.blitzutility.entities.inucerberus.ScrambleBladesProjectile;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.entities.NuProjectileEntity;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.items.weapons.ClimaTactItem;

/**
 * Scramble fired from Cerberus's infused weapon or summon, using {@link ScrambleProjectile}. When the
 * held item is a sword, {@link ScrambleBladesProjectile} is used instead.
 */
public class ScrambleWeaponAbility extends Ability {

    /**
     * Started by onUseEvent itself rather than through a builder setting, so this value alone sets
     * the wait after each shot.
     */
    private static final float COOLDOWN = 240F;

    public static final RegistryObject<AbilityCore<ScrambleWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("scramble_weapon", "Scramble", (id, name) -> {
        Pair<String, Object[]> descLine = ImmutablePair.of("Sends out three flaming hell hound heads that hunt down a target, breaking their guard "
                + "and setting them ablaze with hell flames. Infused into a sword, the heads carry its blades in their jaws.", null);
        Component[] description = AbilityHelper.registerDescriptionText("infusion", id, descLine);
        return new AbilityCore.Builder<ScrambleWeaponAbility>(id, name, AbilityCategory.EQUIPMENT, ScrambleWeaponAbility::new)
                .addDescriptionLine(description)
                .setIcon(BlitzFruits.icon("scramble"))
                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                .setSourceElement(SourceElement.FIRE)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.CERBERUS))
                .build("infusion");
    });

    /**
     * The field initializer runs right after super(core) returns, so the component already exists
     * when the constructor adds it.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public ScrambleWeaponAbility(AbilityCore<ScrambleWeaponAbility> core) {
        super(core);

        this.addComponents(this.projectileComponent);
        // Use needs only the infused requirement; no continue check is added.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, BlitzFruits.CERBERUS));
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // Shooting goes through the component, which was given createProjectile as its factory, so
        // the projectile type is chosen at this moment.
        this.projectileComponent.shoot(entity, 2F, 0F);
        entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12619_, SoundSource.PLAYERS, 2F, 0.5F);
        // Started on every use, so each shot costs the full 240 whether or not the heads reach a
        // target.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    private NuProjectileEntity createProjectile(LivingEntity entity) {
        // Decided for each shot from the stack held at that moment. A SwordItem or an item with
        // the tag gives the blades projectile. Anything else, including a ClimaTact, gives the
        // plain Scramble projectile.
        if (isSword(entity.m_21205_())) {
            return new ScrambleBladesProjectile(entity.m_9236_(), entity, this);
        }
        return new ScrambleProjectile(entity.m_9236_(), entity, this);
    }

    /** A {@code SwordItem} or an item in the checked item tag counts as a sword; ClimaTact items never do. */
    private static boolean isSword(ItemStack stack) {
        // The ClimaTact test runs first, so a ClimaTact that is also a SwordItem or carries the
        // tag still returns false.
        return !(stack.m_41720_() instanceof ClimaTactItem) && (stack.m_41720_() instanceof SwordItem || stack.m_204117_(ItemTags.f_271388_));
    }
}
