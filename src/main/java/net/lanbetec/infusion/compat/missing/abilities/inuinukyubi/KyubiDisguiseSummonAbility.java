/*
 * Adapts KyubiDisguiseAbility into an equipment ability meant for the summoned kitsune rather than
 * for a weapon holder. Unlike the weapon variants, its unlock test and its use checks ask whether
 * the entity is a kitsune summon. It sets no haki nature or source type.
 */
package net.lanbetec.infusion.compat.missing.abilities.inuinukyubi;

import com.inovactio.inomissing.abilities.inuinukyubi.KyubiDisguiseAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class KyubiDisguiseSummonAbility extends KyubiDisguiseAbility {

    /**
     * Built lazily like the other kitsune abilities, under the id kyubi_disguise_summon and the
     * display name Disguise.
     */
    public static final RegistryObject<AbilityCore<KyubiDisguiseSummonAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "kyubi_disguise_summon",
            "Disguise",
            (id, name) -> {
                Component[] description = AbilityHelper.registerDescriptionText("infusion", id,
                        ImmutablePair.<String, Object[]>of(
                                "The summoned kitsune takes the look of the last creature it hit and keeps it until it is struck. Only the kitsune itself can use this.", null));
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, KyubiDisguiseSummonAbility::new)
                        .addDescriptionLine(description)
                        .setIcon(MissingFruits.icon("kyubi_disguise"))
                        .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.KITSUNE))
                        .build("infusion");
            });

    public KyubiDisguiseSummonAbility(AbilityCore<KyubiDisguiseSummonAbility> core) {
        super(core);
        // requiresSummon drops the infused-weapon path, so both starting and continuing the
        // disguise depend on the summon condition alone.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KITSUNE));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.KITSUNE));
    }

    static {
        // Links the parent's core to this one once INSTANCE is set, which textual order of the
        // static initializers guarantees.
        InfusedAbilityAliases.alias(KyubiDisguiseAbility.INSTANCE, INSTANCE);
    }
}
