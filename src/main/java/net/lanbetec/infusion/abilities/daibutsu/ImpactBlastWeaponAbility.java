/*
 * Fires an ImpactBlastProjectile from the wielder in two ways while the Daibutsu-infused weapon is
 * held: when a punch hit lands, and on a fresh swing at the air while the ability is active. The
 * constructor wires a projectile component and an explosion component into the ability. The use
 * checks and the hit check all require the infused weapon. When continuity starts, the ability
 * records whether a swing is already under way. The tick handler waits for that swing to end,
 * fires on the next one, then consumes the single use and stops. The wasSwinging flag is saved to
 * and loaded from the ability's NBT.
 */
package net.lanbetec.infusion.abilities.daibutsu;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ExplosionComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.entities.projectiles.abilities.hitodaibutsu.ImpactBlastProjectile;

public class ImpactBlastWeaponAbility extends PunchAbility {

    private static final ResourceLocation ICON =
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/impact_blast.png");

    public static final RegistryObject<AbilityCore<ImpactBlastWeaponAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("impact_blast_weapon", "Impact Blast",
                    (id, name) -> {
                        Pair<String, Object[]> line =
                                ImmutablePair.of("Launches a golden shockwave forward when you hit an enemy "
                                        + "or swing the infused weapon at the air, hurting everything in its path.",
                                        null);
                        Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
                        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, ImpactBlastWeaponAbility::new)
                                .addDescriptionLine(desc)
                                .setIcon(ICON)
                                .setSourceHakiNature(SourceHakiNature.SPECIAL)
                                .setSourceType(SourceType.FIST, SourceType.INDIRECT)
                                .setSourceElement(SourceElement.SHOCKWAVE)
                                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.DAIBUTSU))
                                .build("infusion");
                    });

    /**
     * Its factory is createProjectile, so every shot, from a hit or an air swing, spawns an
     * ImpactBlastProjectile that gets the wielder, the wielder's level and this ability.
     */
    private final ProjectileComponent projectileComponent =
            new ProjectileComponent(this, this::createProjectile);
    private final ExplosionComponent explosionComponent =
            new ExplosionComponent(this, 12288);

    // Whether the wielder was already mid-swing, so only a fresh swing fires a shockwave.
    private boolean wasSwinging = false;

    public ImpactBlastWeaponAbility(AbilityCore<ImpactBlastWeaponAbility> core) {
        super(core);

        // Registers both components on this ability; projectileComponent is the one the two shoot
        // paths call.
        this.addComponents(projectileComponent, explosionComponent);

        // The same infused-weapon test guards starting and continuing, so dropping the weapon
        // mid-use fails the continue check.
        this.addCanUseCheck((player, instance) ->
                InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.DAIBUTSU));
        this.addContinueUseCheck((player, instance) ->
                InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.DAIBUTSU));

        // These hook into the continuity inherited from PunchAbility: the start handler seeds
        // wasSwinging and the tick handler does the firing.
        continuousComponent.addStartEvent(this::startContinuityEvent);
        continuousComponent.addTickEvent(this::tickContinuityEvent);
    }

    private ImpactBlastProjectile createProjectile(LivingEntity entity) {
        return new ImpactBlastProjectile(entity.m_9236_(), entity, this);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Seeding from the live f_20911_ flag keeps a swing that was already in progress when the
        // ability started from firing straight away.
        wasSwinging = entity.f_20911_;
    }

    private void tickContinuityEvent(LivingEntity entity, IAbility ability) {
        // Trace: the flag is true at start, so wasSwinging is true; a tick with the flag still
        // true keeps it true and returns; a tick with the flag false clears it and returns; a
        // later tick with the flag true falls through and fires.
        if (wasSwinging) {
            wasSwinging = entity.f_20911_;
            return;
        }

        // Returns without firing while the level's f_46443_ flag is set or f_20911_ is false;
        // wasSwinging stays false, so the next tick checks again.
        if (entity.m_9236_().f_46443_ || !entity.f_20911_) return;

        // An air swing passes 2.0F, lower than the 3.0F used on a hit; consumeUseAndStop then ends
        // continuity, and with getUseLimit at 1 that single shot is the whole use.
        projectileComponent.shoot(entity, 2.0F, 0.0F);
        consumeUseAndStop();
    }

    public Result canTriggerHit(LivingEntity player) {
        // Applies the same infused-weapon test at hit time that the use checks apply at
        // activation.
        return InfusedAbilityHelper.requiresInfusedWeapon(player, ZoanInfusions.DAIBUTSU);
    }

    public boolean onHitEffect(LivingEntity player, LivingEntity target, DamageSource damageSource) {
        // A landed hit fires its own projectile from the wielder, regardless of the swing tracking
        // in the tick handler.
        projectileComponent.shoot(player, 3.0F, 0.0F);
        return true;
    }

    public float getPunchCooldown() {
        return 120F;
    }

    public int getUseLimit() {
        return 1;
    }

    public void saveAdditional(CompoundTag nbt) {
        // The value is stored under "wasSwinging", and loadAdditional reads the same key, so
        // renaming only one of them would stop the flag from being restored.
        nbt.m_128379_("wasSwinging", wasSwinging);
    }

    public void loadAdditional(CompoundTag nbt) {
        wasSwinging = nbt.m_128471_("wasSwinging");
    }
}
