/*
 * Checks the client-side handlers that listen on the Forge event bus: mouse press and release
 * events on container screens, and item tooltip events. Before each test, boot starts the host on
 * the client side and places a server player on the Minecraft instance. After each test, reset
 * puts the static one-fruit-per-world setting back to NONE. The press helper reports whether a
 * posted event was cancelled, and the tooltip helper returns the lines that handlers appended
 * after a single "Name" line.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.config.ServerConfig.OneFruitPerWorldLogic;

/** Jobs 8 and 16 on the client: container clicks that would place an infused weapon are cancelled; weapon tooltips. */
class ClientTest {

    /**
     * Rebuilt before every test, so no test sees another test's player or inventory.
     */
    private ServerPlayer player;

    @BeforeEach
    void boot() {
        // The host must be booted first, because the player on the next line comes from the booted
        // server.
        TestHost.boot(Dist.CLIENT);
        player = TestHost.player(TestHost.server(), "Steve");
        Minecraft.m_91087_().f_91074_ = player;
    }

    @AfterEach
    void reset() {
        // The one-fruit logic is static config and two tests here change it, so without this reset
        // a later test would run with EXTENDED or SIMPLE still active.
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.NONE);
    }

    /** Job 8: a press or release placing an infused weapon in a container slot is cancelled. */
    @Test
    void clicksPlacingAnInfusedWeaponInAContainerAreCancelled() {
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.EXTENDED);
        // A three-row chest menu over a 27-slot container, so indexes 0 to 26 are chest slots and
        // 27 is the first player inventory slot.
        ChestMenu menu = new ChestMenu(MenuType.f_39959_, 1, player.m_150109_(), new SimpleContainer(27), 3);
        menu.m_142503_(TestHost.infused(ZoanInfusions.GIRAFFE));
        AbstractContainerScreen<ChestMenu> screen = new AbstractContainerScreen<>(menu, player.m_150109_(), Component.m_237113_("Chest"));

        screen.setSlotUnderMouse(menu.m_38853_(0));
        // EventBus.post returns true when a handler cancelled the event, so both the press and the
        // release with the infused weapon over chest slot 0 are expected to be blocked.
        assertTrue(press(screen));
        assertTrue(MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonReleased.Pre(screen, 0, 0, 0)));

        // Each following case changes exactly one condition from the blocked case: the slot, then
        // the carried item, then the screen type, then the config.
        screen.setSlotUnderMouse(menu.m_38853_(27));
        assertFalse(press(screen), "player inventory slot");
        screen.setSlotUnderMouse(menu.m_38853_(0));
        menu.m_142503_(TestHost.stack("mineminenomi:yoru"));
        assertFalse(press(screen), "plain weapon carried");
        menu.m_142503_(TestHost.infused(ZoanInfusions.GIRAFFE));
        // An InventoryScreen is built over the same chest menu and hovered slot, so only the
        // screen type separates it from the blocked case.
        InventoryScreen inventory = new InventoryScreen(menu, player.m_150109_());
        inventory.setSlotUnderMouse(menu.m_38853_(0));
        assertFalse(press(inventory), "own inventory screen");

        // The screen still hovers chest slot 0 and the giraffe weapon is carried again, so only
        // the SIMPLE logic keeps this click from being blocked.
        ServerConfig.setOneFruitPerWorldLogic(OneFruitPerWorldLogic.SIMPLE);
        assertFalse(press(screen), "without the fruit inventory rules");
    }

    /** Job 16: an infused weapon's tooltip names its fruit, its abilities and, once each, its summon abilities. */
    @Test
    void infusedWeaponTooltipListsFruitAndAbilities() {
        ZoanInfusions.ZoanInfusion zou = ZoanInfusions.get(ZoanInfusions.ZOU);
        // The expected lines are the "Name" line, the fruit item's display name after "Infused: ",
        // then each ability indented by two spaces.
        List<String> expected = new ArrayList<>(List.of("Name",
                "Infused: " + TestHost.stack(ZoanInfusions.ZOU.toString()).m_41786_().getString()));
        zou.abilities().forEach(a -> expected.add("  " + a.get().getLocalizedName().getString()));
        // Only one summon line is expected, built from the first summon ability and suffixed "
        // (summon)".
        expected.add("  " + zou.summonAbilities().get(0).get().getLocalizedName().getString() + " (summon)");

        assertEquals(expected, text(tooltip(TestHost.infused(ZoanInfusions.ZOU))));
    }

    /** Job 16: affinity, no-affinity and unrolled stacks; an unknown fruit shows its id. */
    @Test
    void affinityLinesFollowTheRoll() {
        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        // A fresh, unrolled weapon gets no extra line at all.
        assertEquals(List.of("Name"), text(tooltip(weapon)));
        InfusionData.setAffinity(weapon, true);
        assertEquals(List.of("Name", "Zoan Affinity"), text(tooltip(weapon)));
        InfusionData.setAffinity(weapon, false);
        assertEquals(List.of("Name", "No Zoan Affinity"), text(tooltip(weapon)));
        // Once a fruit is set, the affinity line is replaced, and an id with no known fruit item
        // is shown as its raw "other:fruit" form.
        InfusionData.setFruit(weapon, new ResourceLocation("other", "fruit"), UUID.randomUUID());
        assertEquals(List.of("Name", "Infused: other:fruit"), text(tooltip(weapon)));
    }

    /**
     * Position and button are all 0, and the result is true only if a handler cancelled the press.
     */
    private static boolean press(Screen screen) {
        return MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, 0, 0, 0));
    }

    private List<Component> tooltip(ItemStack stack) {
        // The list must be mutable because handlers append to it, which List.of alone would
        // reject.
        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("Name")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines));
        return lines;
    }

    /**
     * Components are compared by their plain strings, so styling is ignored.
     */
    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }
}
