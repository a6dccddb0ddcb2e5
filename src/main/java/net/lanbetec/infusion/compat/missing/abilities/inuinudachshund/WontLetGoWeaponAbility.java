/*
 * Equipment copy of Missing no Mi's Won't Let Go, tied to the dachshund fruit. Unlike the Big Bark
 * copy, its core also declares hardening Haki nature and a physical source type. Its constructor
 * adds the same weapon-or-summon requirement. The static initializer aliases the parent's core to
 * this one after INSTANCE is set.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinudachshund;

import com.inovactio.inomissing.abilities.inuinudachshund.WontLetGoAbility;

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

public class WontLetGoWeaponAbility extends WontLetGoAbility {

    public static final RegistryObject<AbilityCore<WontLetGoWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("dachshund_wont_let_go_weapon", "Won't Let Go", (id, name) -> {
        Pair<String, Object[]> desc = new ImmutablePair<>("Jump at the target and bite it, hanging on and nibbling until a strong enough hit shakes you off. Use it again to let go.", null);
        Component[] descriptions = AbilityHelper.registerDescriptionText("infusion", id, new Pair[]{desc});

        // Haki nature and source type are set on the core itself, so they apply to every instance
        // that this core creates.
        return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, WontLetGoWeaponAbility::new)
                .addDescriptionLine(descriptions)
                .setIcon(MissingFruits.icon("wont_let_go"))
                .setSourceHakiNature(SourceHakiNature.HARDENING)
                .setSourceType(SourceType.PHYSICAL)
                .setUnlockCheck(entity -> InfusionRules.canUnlockFruitAbilities(entity, MissingFruits.DACHSHUND))
                .build("infusion");
    });

    static {InfusedAbilityAliases.alias(WontLetGoAbility.INSTANCE, INSTANCE);}

    public WontLetGoWeaponAbility(AbilityCore<WontLetGoWeaponAbility> core) {
        super(core);
        // The same requirement is registered as both a use check and a continue-use check, so it
        // applies when the ability starts and again while it keeps running.
        addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.DACHSHUND));
        addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresInfusedWeaponOrSummon(entity, MissingFruits.DACHSHUND));
    }
}
