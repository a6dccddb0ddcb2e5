/*
 * Client-side event hooks for the infusion mod. The MOD-bus class hands each infused entity type a
 * renderer constructor. The FORGE-bus class does two things: it runs one placement check on both
 * the press and release pre-events of container screens, and it inserts infusion lines into item
 * tooltips from data read off the stack. Nothing is stored between events; every decision is
 * recomputed from InfusionRules, InfusionData and the current screen.
 */
package net.lanbetec.infusion.client;

import java.util.List;

import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionEntities;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class InfusionClientEvents {

    // MOD bus, client only: registers the entity renderers.
    @Mod.EventBusSubscriber(modid = "infusion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBus {

        /** Wires every infused creature's entity type to its renderer. */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(InfusionEntities.INFUSED_GIRAFFE.get(), InfusedGiraffeRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_BISON.get(), InfusedBisonRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_ELEPHANT.get(), InfusedElephantRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_TURTLE.get(), InfusedTurtleRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_MOLE.get(), InfusedMoleRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_RHINO.get(), InfusedRhinoRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_AXOLOTL.get(), InfusedAxolotlRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_LEOPARD.get(), InfusedLeopardRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_PHOENIX.get(), InfusedPhoenixRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_DAIBUTSU.get(), InfusedDaibutsuRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_MAMMOTH.get(), InfusedMammothRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_PTERANODON.get(), InfusedPteranodonRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_BRACHIOSAURUS.get(), InfusedBrachiosaurusRenderer::new);
            event.registerEntityRenderer(InfusionEntities.INFUSED_ALLOSAURUS.get(), InfusedAllosaurusRenderer::new);
        }
    }

    /**
     * FORGE bus on the client: while fruit inventory rules apply, clicks that would put a carried infused weapon into
     * a slot of a non-player container are cancelled. Also adds the infusion lines to weapon tooltips.
     */
    @Mod.EventBusSubscriber(modid = "infusion", value = Dist.CLIENT)
    public static class ForgeBus {

        /**
         * Press and release are both cancelled by the same test, so neither half of a blocked
         * click reaches the container screen. The mouse button is not checked.
         */
        @SubscribeEvent
        public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
            if (isPlacingInfusedWeaponInContainer(event.getScreen())) {
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onMouseRelease(ScreenEvent.MouseButtonReleased.Pre event) {
            if (isPlacingInfusedWeaponInContainer(event.getScreen())) {
                event.setCanceled(true);
            }
        }

        /**
         * Returns false at the first failed condition, and a false result lets the click go
         * through unchanged. The conditions are: there is a player (f_91074_ non-null), fruit
         * inventory rules apply, the screen is a container screen, and the stack from the menu's
         * m_142621_ is infused.
         */
        private static boolean isPlacingInfusedWeaponInContainer(Screen screen) {
            var mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || !InfusionRules.followsFruitInventoryRules()
                    || !(screen instanceof AbstractContainerScreen<?> containerScreen)) {
                return false;
            }

            if (!InfusionData.isInfused(containerScreen.m_6262_().m_142621_())) {
                return false;
            }

            // There must be a slot under the cursor. Player-inventory and creative screens are
            // always allowed. A slot whose f_40218_ is an Inventory is also allowed, so the
            // player's own rows inside a chest screen still accept the weapon; only slots backed
            // by some other container are blocked.
            Slot slotUnderMouse = containerScreen.getSlotUnderMouse();
            return slotUnderMouse != null && !(screen instanceof CreativeModeInventoryScreen)
                    && !(screen instanceof InventoryScreen) && !(slotUnderMouse.f_40218_ instanceof Inventory);
        }

        @SubscribeEvent
        public static void onTooltip(ItemTooltipEvent event) {
            ItemStack stack = event.getItemStack();
            // Only rolled stacks get extra lines. Rolled stacks always get at least one line:
            // either the infusion line with its abilities, or an affinity or no-affinity line.
            if (!InfusionData.isRolled(stack)) {
                return;
            }
            List<Component> tooltip = event.getToolTip();
            // Lines go in just after the first existing line, which is usually the item name.
            // Example: a five-line tooltip gives i = 1, and an empty list gives i = 0, so the
            // index is never past the end.
            int i = Math.min(1, tooltip.size());

            ResourceLocation fruit = InfusionData.getFruit(stack);
            if (fruit != null) {
                // The fruit id is looked up as an item for a localized name. If the lookup yields
                // null, the raw id text is shown instead.
                var item = ForgeRegistries.ITEMS.getValue(fruit);
                Component fruitName = item != null ? item.m_41466_() : Component.m_237113_(fruit.toString());
                // i is post-incremented on every insert, so later lines land below this one in the
                // order they are added, ahead of the original remaining lines.
                tooltip.add(i++, Component.m_237110_(InfusionI18n.TOOLTIP_INFUSED, fruitName)
                        .m_130940_(ChatFormatting.AQUA));

                // A fruit with no ZoanInfusions entry shows only the infused line, with no ability
                // list.
                ZoanInfusions.ZoanInfusion infusion = ZoanInfusions.get(fruit);
                if (infusion != null) {
                    for (var core : infusion.abilities()) {
                        tooltip.add(i++, Component.m_237113_("  ")
                                .m_7220_(core.get().getLocalizedName())
                                .m_130940_(ChatFormatting.GRAY));
                    }
                    // Summon abilities already listed above are not repeated.
                    for (var core : infusion.summonAbilities()) {
                        // Duplicates are found by identity of the resolved objects, not by name. A
                        // summon ability equal to any owned ability is skipped, and the rest are
                        // shown darker under a summon label.
                        if (infusion.abilities().stream().noneMatch(owned -> owned.get() == core.get())) {
                            tooltip.add(i++, Component.m_237113_("  ")
                                    .m_7220_(Component.m_237110_(InfusionI18n.TOOLTIP_SUMMON_ABILITY, core.get().getLocalizedName()))
                                    .m_130940_(ChatFormatting.DARK_GRAY));
                        }
                    }
                }
            } else if (InfusionData.hasAffinity(stack)) {
                // Only one line is added here, so i is not advanced.
                tooltip.add(i, Component.m_237115_(InfusionI18n.TOOLTIP_AFFINITY).m_130940_(ChatFormatting.GREEN));
            } else {
                tooltip.add(i, Component.m_237115_(InfusionI18n.TOOLTIP_NO_AFFINITY)
                        .m_130940_(ChatFormatting.DARK_GRAY));
            }
        }
    }
}
