/*
 * Registers an equipment-category variant of the pachycephalosaurus Wall Breaker charge as
 * wall_breaker_weapon, reusing the parent WallBreakerAbility for the charge itself. INSTANCE
 * builds its AbilityCore through a factory passed to InfusionModRegistry.registerAbility, marking
 * the damage as physical with hardening haki nature. Once INSTANCE is set, the static block
 * aliases the parent's core to it. Each constructed instance is gated by the same PACHY
 * weapon-or-summon test, both when it starts and while it continues.
 */
package net.lanbetec.infusion.compat.missing.abilities.ryuryupachycephalosaurus;

import com.inovactio.inomissing.abilities.ryuryupachycephalosaurus.WallBreakerAbility;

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
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class WallBreakerWeaponAbility extends WallBreakerAbility {

    /**
     * The factory gets the id and name supplied to registerAbility. Its description is registered
     * under the infusion namespace, which matches the later build call.
     */
    public static final RegistryObject<AbilityCore<WallBreakerWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("wall_breaker_weapon", "Wall Breaker",
            (abilityId, abilityName) -> {
                // Casting null to Object[] keeps the pair's right side typed as the declared
                // Pair<String, Object[]>. The description line carries no format arguments.
                Pair<String, Object[]> descriptionLine = ImmutablePair.of("Charge forward head first, damaging and stunning all enemies in your path. The charge breaks the blocks in its path, even stone, ores and iron.", (Object[]) null);
                Component[] description = AbilityHelper.registerDescriptionText("infusion", abilityId, descriptionLine);
                // WallBreakerWeaponAbility::new makes the core produce this subclass. The unlock
                // check defers to InfusionRules.canUnlockFruitAbilities for PACHY, while run-time
                // use is checked in the constructor.
                return new AbilityCore.Builder<>(abilityId, abilityName, AbilityCategory.EQUIPMENT, WallBreakerWeaponAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("wall_breaker"))
                        .setSourceHakiNature(SourceHakiNature.HARDENING)
                        .setSourceType(SourceType.PHYSICAL)
                        .setUnlockCheck(livingEntity -> InfusionRules.canUnlockFruitAbilities(livingEntity, MissingFruits.PACHY))
                        .build("infusion");
            });

    static {
        // This block must follow the INSTANCE declaration, because static initializers run top to
        // bottom; placed earlier, it would alias a null field.
        InfusedAbilityAliases.alias(WallBreakerAbility.INSTANCE, INSTANCE);
    }

    public WallBreakerWeaponAbility(AbilityCore<WallBreakerWeaponAbility> core) {
        super(core);
        // The ability can start only if requiresInfusedWeaponOrSummon accepts the player for
        // PACHY.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.PACHY));
        // Repeating the test as a continue-use check re-evaluates it during the charge, not only
        // at activation.
        this.addContinueUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(player, MissingFruits.PACHY));
    }
}
