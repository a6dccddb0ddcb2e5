// Stand-in for Minecraft's AbstractContainerScreen: the screen of a container menu, with the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    @Nullable protected Slot f_97734_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }
    public T m_6262_() { return f_97732_; }
    @Nullable public Slot getSlotUnderMouse() { return f_97734_; }
    /**
     * Minecraft sets this while rendering; here it stays null until this setter runs.
     */
    public void setSlotUnderMouse(@Nullable Slot slot) { f_97734_ = slot; }
}
