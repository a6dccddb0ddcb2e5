/*
 * Defines an equipment ability that gives an allosaurus-infused weapon fixed stat bonuses and
 * chances for effects on hit, on top of HeavyPointWeaponAbility. The static INSTANCE registers it
 * under "allosaurus_heavy_point_weapon" and only unlocks for entities that pass the allosaurus
 * fruit rule. The constructor hands the parent two attribute bonuses and two hit effects, and the
 * parent applies them.
 */
package net.lanbetec.infusion.abilities.allosaurus;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/** The hybrid allosaurus's Heavy Point, transposed onto the infused weapon. */
public class AllosaurusHeavyPointWeaponAbility extends HeavyPointWeaponAbility {

    /**
     * The icon reuses a texture from the "mineminenomi" namespace, not from "infusion".
     */
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/allosaurus_heavy_point.png");
    /**
     * These UUIDs are constants, so every instance gives its bonuses the same identities. The two
     * must differ so the damage and knockback bonuses stay distinct.
     */
    private static final UUID DAMAGE_UUID = UUID.fromString("3f8a2c61-9d4e-4b17-a5c2-8e1f6b0d3a71");
    private static final UUID KNOCKBACK_UUID = UUID.fromString("a6d1e839-4c7b-4f22-9e5a-2b8c7f1e4d82");

    /**
     * The description text is fixed. It quotes +5, +1 and 3 in 10 to match 5.0D, 1.0D and 0.3F in
     * the constructor, so edit both together.
     */
    public static final RegistryObject<AbilityCore<AllosaurusHeavyPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility("allosaurus_heavy_point_weapon", "Heavy Point",
            (abilityId, registryName) -> new AbilityCore.Builder<>(abilityId, registryName, AbilityCategory.EQUIPMENT, AllosaurusHeavyPointWeaponAbility::new)
                    .addDescriptionLine(AbilityHelper.registerDescriptionText("infusion", abilityId,
                        ImmutablePair.of("The weapon takes on the allosaurus' hybrid form, dealing +5 damage and +1 knockback while held. "
                                + "Its hits have a 3 in 10 chance to leave the target fragile and bleeding.", null)))
                    .setIcon(ICON)
                    .setUnlockCheck((entity) -> InfusionRules.canUnlockFruitAbilities(entity, ZoanInfusions.ALLOSAURUS))
                    .build("infusion"));

    public AllosaurusHeavyPointWeaponAbility(AbilityCore<AllosaurusHeavyPointWeaponAbility> core) {
        // ZoanInfusions.ALLOSAURUS is also the fruit in the unlock check above, so keep the two in
        // step.
        super(core, ZoanInfusions.ALLOSAURUS, "Allosaurus Heavy Point");

        // Extra damage and knockback while the weapon is held.
        this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 5.0D);
        // Each attribute is passed as a supplier, so it is only read when the parent calls get(),
        // not while this constructor runs.
        this.addBonus(() -> Attributes.f_22282_, KNOCKBACK_UUID, 1.0D);

        // Each hit has a 3 in 10 chance to leave the target fragile and to make it bleed.
        this.setHitEffect(ModEffects.FRAGILE, 0.3F, 60, 0);
        // Both effects share the same 0.3F, 60 and 0 arguments, so changing one call leaves the
        // other effect's roll untouched.
        this.setHitEffect(ModEffects.BLEEDING, 0.3F, 60, 0);
    }
}
