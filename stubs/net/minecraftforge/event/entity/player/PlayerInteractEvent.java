// Stand-in for Forge's PlayerInteractEvent: a player uses a hand, on an item or a block; canceling skips the normal use.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
   private final InteractionHand hand;

   /**
    * The position is dropped here, unlike Forge, which keeps it for getPos.
    */
   public PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
      super(player);
      this.hand = hand;
   }

   public InteractionHand getHand() {
      return hand;
   }

   public ItemStack getItemStack() {
      return getEntity().m_21120_(hand);
   }

   /**
    * Does nothing in this stub, while Forge stores the result the game returns when the event is
    * canceled.
    */
   public void setCancellationResult(InteractionResult result) {
   }

   @Cancelable
   public static class RightClickItem extends PlayerInteractEvent {
      public RightClickItem(Player player, InteractionHand hand) {
         super(player, hand, player.m_20183_());
      }
   }

   @Cancelable
   public static class RightClickBlock extends PlayerInteractEvent {
      private final BlockHitResult hitVec;

      public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
         super(player, hand, pos);
         this.hitVec = hitVec;
      }

      public BlockHitResult getHitVec() {
         return hitVec;
      }
   }
}
