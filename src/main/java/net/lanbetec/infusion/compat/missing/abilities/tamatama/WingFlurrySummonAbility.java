/*
 * Reuses the inherited wing flurry as an equipment-category infusion ability that only a Tama
 * summon may have. The registered core sets the description, icon, source types, haki nature,
 * element and an isSummonOf unlock check. A static block aliases the original WingFlurryAbility
 * core to this one. The constructor adds the same requiresSummon gate for starting and for
 * continuing use.
 */
package net.lanbetec.infusion.compat.missing.abilities.tamatama;

import com.inovactio.inomissing.abilities.tamatama.WingFlurryAbility;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusedAbilityAliases;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class WingFlurrySummonAbility extends WingFlurryAbility {

    /**
     * This is the only Tama ability here that sets two source types (PHYSICAL and INDIRECT), a
     * SPECIAL haki nature and an AIR element. Unlocking uses isSummonOf, matching the summon-only
     * dash.
     */
    public static final RegistryObject<AbilityCore<WingFlurrySummonAbility>> INSTANCE = InfusionModRegistry.registerAbility("tama_wing_flurry_summon", "Wing Flurry",
            (id, name) -> new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, WingFlurrySummonAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", id,
                            ImmutablePair.<String, Object[]>of("The summoned rooster beats its wings and throws back all enemies in front of it. Only the rooster itself can use this.", null)))
                    .setIcon(MissingFruits.icon("tama_wing_flurry"))
                    .setSourceType(SourceType.PHYSICAL, SourceType.INDIRECT)
                    .setSourceHakiNature(SourceHakiNature.SPECIAL)
                    .setSourceElement(SourceElement.AIR)
                    .setUnlockCheck(entity -> InfusionRules.isSummonOf(entity, MissingFruits.TAMA))
                    .build("infusion"));

    static {
        // Static initialisers run in textual order, so INSTANCE is set before it is passed here.
        InfusedAbilityAliases.alias(WingFlurryAbility.INSTANCE, INSTANCE);
    }

    public WingFlurrySummonAbility(AbilityCore<WingFlurrySummonAbility> core) {
        super(core);
        // Both gates call requiresSummon for TAMA, so the flurry is checked before it starts and
        // again while it continues.
        this.addCanUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TAMA));
        this.addContinueUseCheck((entity, ability) -> InfusedAbilityHelper.requiresSummon(entity, MissingFruits.TAMA));
    }
}
