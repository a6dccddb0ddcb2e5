// Stand-in for Forge's PlayerEvent: base of events about a player, with the nested events the host posts.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
   private final Player player;

   public PlayerEvent(Player player) {
      super(player);
      this.player = player;
   }

   @Override
   public Player getEntity() {
      return player;
   }

   public static class ItemCraftedEvent extends PlayerEvent {
      private final ItemStack crafting;

      /**
       * The craft matrix is dropped here, unlike Forge, which keeps it for getInventory.
       */
      public ItemCraftedEvent(Player player, ItemStack crafting, Container craftMatrix) {
         super(player);
         this.crafting = crafting;
      }

      public ItemStack getCrafting() {
         return crafting;
      }
   }

   public static class PlayerLoggedInEvent extends PlayerEvent {
      public PlayerLoggedInEvent(Player player) {
         super(player);
      }
   }

   public static class PlayerLoggedOutEvent extends PlayerEvent {
      public PlayerLoggedOutEvent(Player player) {
         super(player);
      }
   }

   // The speed a player breaks a block at; canceling stops the breaking.
   @Cancelable
   public static class BreakSpeed extends PlayerEvent {
      private final BlockState state;
      private float newSpeed;

      public BreakSpeed(Player player, BlockState state, float original) {
         super(player);
         this.state = state;
         this.newSpeed = original;
      }

      public BlockState getState() {
         return state;
      }

      public float getNewSpeed() {
         return newSpeed;
      }

      public void setNewSpeed(float newSpeed) {
         this.newSpeed = newSpeed;
      }
   }

   // Whether a player can harvest (get the drops of) a block.
   public static class HarvestCheck extends PlayerEvent {
      private final BlockState state;
      private boolean success;

      public HarvestCheck(Player player, BlockState state, boolean success) {
         super(player);
         this.state = state;
         this.success = success;
      }

      public BlockState getTargetBlock() {
         return state;
      }

      public boolean canHarvest() {
         return success;
      }

      public void setCanHarvest(boolean success) {
         this.success = success;
      }
   }
}
