/*
 * Swaps the infused weapon in the player's main hand with a leaf tool that holds it, choosing the
 * tool from a mode kept by an AltModeComponent. Mode changes only update the displayed icon and
 * name. The work happens in onUse, which has three cases: wrap a plain weapon, unwrap when the
 * leaf already matches the selected mode, or rewrap into the newly selected leaf. CartLeafWeapons
 * does the actual wrapping and restoring, and each use ends with a sound and a cooldown of
 * COOLDOWN.
 */
package net.lanbetec.infusion.compat.cart.abilities.inubakedanuki;

import net.lanbetec.infusion.abilities.InfusedAbilityHelper;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.cart.CartLeafWeapons;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.brachiobombastudios.cartaddon.init.CartWeapons;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Leaf of Many Forms (Inu): wraps the infused weapon in a leaf tool (sword, axe, hoe,
 * pickaxe or shovel). The weapon is kept safe inside; using it with the same form unwraps it,
 * and switching to another form rewraps the weapon in the new leaf tool.
 */
public class LeafOfManyFormsWeaponAbility extends Ability {

    /**
     * Started after every completed use, whichever of the three branches ran.
     */
    private static final float COOLDOWN = 10;

    public static final RegistryObject<AbilityCore<LeafOfManyFormsWeaponAbility>> INSTANCE = InfusionModRegistry.registerAbility(
            "cart_leaf_of_many_forms_weapon", "Leaf of Many Forms",
            (id, name) -> {
                Pair<String, Object[]> pair = (Pair) ImmutablePair.of(
                        "Turn the infused weapon you are holding into a leaf sword, axe, hoe, pickaxe or shovel. "
                                + "The weapon is kept safe inside the leaf, use the ability again to turn it "
                                + "back. Switching the form while holding a leaf changes it straight into the "
                                + "new tool, and dropping the leaf drops the weapon.", null);
                var desc = AbilityHelper.registerDescriptionText("infusion", id, pair);
                return new AbilityCore.Builder<>(id, name, AbilityCategory.EQUIPMENT, LeafOfManyFormsWeaponAbility::new)
                        .addDescriptionLine(desc)
                        .setIcon(CartFruits.icon("leaf_of_many_forms"))
                        .setSourceHakiNature(SourceHakiNature.IMBUING)
                        .setUnlockCheck(e -> InfusionRules.canUnlockFruitAbilities(e, CartFruits.BAKE_DANUKI))
                        .build("infusion");
            });

    /**
     * Starts in LEAF_SWORD. The change event runs onModeChange, and this field initializer runs
     * after super(core) but before the constructor body adds the component.
     */
    private final AltModeComponent<Mode> altModeComponent = new AltModeComponent<>(this, Mode.class, Mode.LEAF_SWORD)
            .addChangeModeEvent((entity, abl, mode) -> onModeChange(entity, abl, mode));

    public LeafOfManyFormsWeaponAbility(AbilityCore<LeafOfManyFormsWeaponAbility> core) {
        super(core);

        this.addComponents(altModeComponent);

        // Use is allowed only while requiresInfusedWeapon passes for the Bake Danuki fruit.
        this.addCanUseCheck((player, ability) -> InfusedAbilityHelper.requiresInfusedWeapon(player, CartFruits.BAKE_DANUKI));
        this.addUseEvent(this::onUse);

        // Matches the component's LEAF_SWORD default, so the icon and name are correct before any
        // mode change fires.
        this.setDisplayIcon(Mode.LEAF_SWORD.icon());
        this.setDisplayName(Mode.LEAF_SWORD.displayName());
    }

    /**
     * Only refreshes the display from the new mode and returns true in every case. The held item
     * is not touched, so a switch takes effect on the next use.
     */
    private boolean onModeChange(LivingEntity entity, IAbility ability, Mode mode) {
        this.setDisplayIcon(mode.icon());
        this.setDisplayName(mode.displayName());
        return true;
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Returns early when the level's f_46443_ flag is set or the user is not a Player. Only
        // players past that check get their hand changed, the sound and the cooldown.
        if (entity.m_9236_().f_46443_ || !(entity instanceof Player player)) {
            return;
        }

        ItemStack held = player.m_21205_();
        // The target leaf item comes from the current mode, so selecting LEAF_AXE makes the use
        // aim for the leaf axe.
        Item selected = altModeComponent.getCurrentMode().item();

        if (CartLeafWeapons.isLeaf(held)) {
            // Compares items by reference. For example, holding a leaf sword with LEAF_SWORD
            // selected unwraps it, while the same leaf with LEAF_AXE selected rewraps it as an
            // axe.
            if (held.m_41720_() == selected) {
                // Same form: unwrap and return the weapon to hand
                CartLeafWeapons.restoreHeld(player);
            } else {
                // Switching forms: rewrap the same weapon in the newly selected leaf tool
                player.m_21008_(InteractionHand.MAIN_HAND, CartLeafWeapons.rewrap(held, new ItemStack(selected)));
            }
        } else {
            // Not a leaf: the value m_41777_ returns for the held stack is wrapped in a fresh
            // stack of the selected leaf, which then replaces the main-hand item.
            player.m_21008_(InteractionHand.MAIN_HAND, CartLeafWeapons.wrap(held.m_41777_(), new ItemStack(selected)));
        }

        // Played once per use, for all three branches.
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_144073_, SoundSource.PLAYERS, 1.0f, 1.2f);

        // The cooldown goes on the entity passed in, which here is the same player.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Each constant's key builds its icon path and translation key. LEAF_AXE gives
     * cartaddon:textures/items/leaf_axe.png and ability.cartaddon.leaf_axe.
     */
    public enum Mode {
        LEAF_SWORD("leaf_sword"),
        LEAF_AXE("leaf_axe"),
        LEAF_HOE("leaf_hoe"),
        LEAF_PICKAXE("leaf_pickaxe"),
        LEAF_SHOVEL("leaf_shovel");

        private final String key;

        Mode(String key) {
            this.key = key;
        }

        public ResourceLocation icon() {
            return ResourceLocation.fromNamespaceAndPath("cartaddon", "textures/items/" + key + ".png");
        }

        public Component displayName() {
            return Component.m_237115_("ability.cartaddon." + key);
        }

        public Item item() {
            // LEAF_SWORD has no explicit case and is reached through default. A constant added
            // without its own case would also map to the leaf sword.
            return switch (this) {
                case LEAF_AXE -> (Item) CartWeapons.LEAF_AXE.get();
                case LEAF_HOE -> (Item) CartWeapons.LEAF_HOE.get();
                case LEAF_PICKAXE -> (Item) CartWeapons.LEAF_PICKAXE.get();
                case LEAF_SHOVEL -> (Item) CartWeapons.LEAF_SHOVEL.get();
                default -> (Item) CartWeapons.LEAF_SWORD.get();
            };
        }
    }
}
