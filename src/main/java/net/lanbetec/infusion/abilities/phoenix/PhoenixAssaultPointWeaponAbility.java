/*
 * Turns a PHOENIX-infused weapon into an assault form by passing three attribute bonuses to
 * HeavyPointWeaponAbility. The subclass supplies only the fruit key, a label and the bonus list,
 * and the parent handles applying them. Each bonus is identified by its own fixed UUID.
 */
package net.lanbetec.infusion.abilities.phoenix;

import java.util.UUID;

import net.lanbetec.infusion.abilities.HeavyPointWeaponAbility;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class PhoenixAssaultPointWeaponAbility extends HeavyPointWeaponAbility {
   private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "textures/abilities/phoenix_assault_point.png");
   /**
    * These UUIDs are constants, so each bonus keeps the same identity across instances and
    * sessions. The three are distinct and should stay so, so that no two bonuses share one id.
    */
   private static final UUID DAMAGE_UUID = UUID.fromString("8e2c5a17-3f9d-4b64-a7e1-5c0b9d3f2a81");
   private static final UUID REGEN_UUID = UUID.fromString("1f6d9b42-7c3e-4a85-9d2f-0e8a4c6b1d92");
   private static final UUID HEALTH_UUID = UUID.fromString("b3a7e581-2d4c-4f19-8b6e-9a1f3c5d7e03");

   public static final RegistryObject<AbilityCore<PhoenixAssaultPointWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
         "phoenix_assault_point_weapon", "Assault Point", (id, name) -> {
            Pair<String, Object[]> line = ImmutablePair.<String, Object[]>of(
                  "The weapon takes on the phoenix's assault form, dealing +2 damage while held and giving you +25 max health and 1.25x regeneration.",
                  (Object[]) null);
            Component[] desc = AbilityHelper.registerDescriptionText("infusion", id, line);
            return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, PhoenixAssaultPointWeaponAbility::new)
                  .addDescriptionLine(desc)
                  .setIcon(ICON)
                  .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, ZoanInfusions.PHOENIX))
                  .build("infusion");
         });

   public PhoenixAssaultPointWeaponAbility(AbilityCore<PhoenixAssaultPointWeaponAbility> core) {
      // The fruit key and label given here are held by the parent; the label is a plain string,
      // not a translation key.
      super(core, ZoanInfusions.PHOENIX, "Phoenix Assault Point");
      // The vanilla attribute is wrapped in a lambda to fit the supplier form that addBonus takes,
      // the same form REGEN_RATE is passed in below. The amounts are 2.0, 0.25 and 25.0; the
      // description line quotes them as +2, 1.25x and +25.
      this.addBonus(() -> Attributes.f_22281_, DAMAGE_UUID, 2.0D);
      // The description's 1.25x equals 1 plus this 0.25.
      this.addBonus(ModAttributes.REGEN_RATE, REGEN_UUID, 0.25D);
      this.addBonus(() -> Attributes.f_22276_, HEALTH_UUID, 25.0D);
   }
}
