// Stand-in for Forge's ScreenEvent (client): events about an open screen, such as mouse clicks that can be canceled.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
   private final Screen screen;

   public ScreenEvent(Screen screen) {
      this.screen = screen;
   }

   public Screen getScreen() {
      return screen;
   }

   public static class MouseButtonPressed extends ScreenEvent {
      /**
       * Mouse position and button are dropped here, whereas Forge's event keeps them for its
       * getters.
       */
      public MouseButtonPressed(Screen screen, double mouseX, double mouseY, int button) {
         super(screen);
      }

      @Cancelable
      public static class Pre extends MouseButtonPressed {
         public Pre(Screen screen, double mouseX, double mouseY, int button) {
            super(screen, mouseX, mouseY, button);
         }
      }
   }

   public static class MouseButtonReleased extends ScreenEvent {
      public MouseButtonReleased(Screen screen, double mouseX, double mouseY, int button) {
         super(screen);
      }

      @Cancelable
      public static class Pre extends MouseButtonReleased {
         public Pre(Screen screen, double mouseX, double mouseY, int button) {
            super(screen, mouseX, mouseY, button);
         }
      }
   }
}
