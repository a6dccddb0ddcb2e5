/*
 * Registers an equipment-category copy of Missing no Mi's Big Bark that keeps the parent's
 * behaviour and adds use checks tied to the dachshund fruit. INSTANCE is built through the mod's
 * registry, and the static initializer below then aliases the parent's core to it. Static
 * initializers run in textual order, so INSTANCE is already assigned when the alias call reads it.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinudachshund;

import com.inovactio.inomissing.abilities.inuinudachshund.BigBarkAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Weapon version of {@link BigBarkAbility}, usable only while holding a
 * dachshund-infused weapon or having a dachshund summon.
 */
public class BigBarkWeaponAbility extends BigBarkAbility {

    /**
     * The lambda receives the registry id and display name and builds the description, icon and
     * unlock check; the constructor reference is the factory the core uses to create instances.
     */
    public static final RegistryObject<AbilityCore<BigBarkWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("dachshund_big_bark_weapon", "Big Bark", (id, name) -> {
        Pair<String, Object[]> desc = new ImmutablePair<>(
                "Bark far too loud for your size at the enemies in front of you. "
                        + "Small creatures run away and the others are slowed and lose their target for a moment.",
                null);
        // Java cannot create a generic array, so a raw Pair array is used here. Its single entry
        // gives one description line with null format arguments.
        Component[] descriptions = AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{desc});

        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, BigBarkWeaponAbility::new)
                .addDescriptionLine(descriptions)
                .setIcon(MissingFruits.icon("big_bark"))
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.DACHSHUND))
                .build("infusion");
    });

    static { InfusedAbilityAliases.alias(BigBarkAbility.INSTANCE, INSTANCE); }

    public BigBarkWeaponAbility(AbilityCore<BigBarkWeaponAbility> core) {
        super(core);
        // The same requirement is registered as both a use check and a continue-use check, so it
        // applies when the ability starts and again while it keeps running.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.DACHSHUND));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.DACHSHUND));
    }
}
