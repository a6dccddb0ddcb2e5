/*
 * Configures HeavyPointWeaponAbility for NIDHOGGR weapons entirely in the constructor: a flat
 * attribute bonus of 8 keyed by a fixed UUID, a Fragile hit effect, a guard-break chance and a
 * damage-immunity predicate. isLightning is that predicate and decides which incoming damage is
 * ignored.
 */
package net.lanbetec.infusion.compat.blitzutility.abilities.ryunidhoggr;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.compat.blitzutility.BlitzFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.IDamageSourceHandler;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Nidhoggr's weapon point - the infused weapon deals +8 damage while held and makes
 * its wielder immune to lightning damage. Its hits have a 50% chance to apply Fragile,
 * and a 20% chance to Guard Break.
 */
public class NidhoggrWeaponPointAbility extends HeavyPointWeaponAbility {

    // fixed uuid for the +8 damage bonus so the modifier never duplicates while held
    private static final UUID DAMAGE_UUID = UUID.fromString("5d2a8e14-7f3b-4c69-a1e8-9b4c6f0d2e35");

    /**
     * Shares the fly point icon and the same canUnlockFruitAbilities unlock check as the summon
     * ability.
     */
    public static final RegistryObject<AbilityCore<NidhoggrWeaponPointAbility>> INSTANCE =
            InfusionModRegistry.registerAbility("nidhoggr_weapon_point", "Weapon Point",
            (id, name) -> new AbilityCore.Builder<NidhoggrWeaponPointAbility>(id, name, AbilityCategory.EQUIPMENT, NidhoggrWeaponPointAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.of("The weapon becomes a lightning rod for Nidhoggr's power, dealing +8 damage while held and making you immune to lightning attacks while active. Its hits have a 1 in 2 chance to leave the target fragile and a 1 in 5 chance to break their guard.", null)))
                    .setIcon(BlitzFruits.icon("nidhogg_fly_point"))
                    .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, BlitzFruits.NIDHOGGR))
                    .build("infusion"));

    public NidhoggrWeaponPointAbility(AbilityCore<NidhoggrWeaponPointAbility> core) {
        super(core, BlitzFruits.NIDHOGGR, "Nidhoggr Weapon Point");
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 8.0D);
        // Fragile with chance 0.5, duration 3 * 20 = 60 and a final argument of 0.
        this.setHitEffect(ModEffects.FRAGILE, 0.5F, 3 * 20, 0);
        // A chance of 0.2, so on average one hit in five breaks guard.
        this.setGuardBreakChance(0.2F);
        // The immunity is a method reference, tested against each incoming DamageSource.
        this.setImmunity(NidhoggrWeaponPointAbility::isLightning);
    }

    /**
     * True when either test matches, the tag DamageTypeTags.f_268725_ or a handler reporting the
     * LIGHTNING element, so a source that carries the element but not the tag is still covered.
     */
    private static boolean isLightning(DamageSource source) {
        return source.m_269533_(DamageTypeTags.f_268725_) || IDamageSourceHandler.getHandler(source).hasElement(SourceElement.LIGHTNING);
    }
}
