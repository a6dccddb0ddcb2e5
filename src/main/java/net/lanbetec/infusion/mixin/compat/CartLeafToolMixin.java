/*
 * Injects at the head of methods on item classes from other mods and skips their normal logic for
 * stacks that CartLeafWeapons handles. With @Pseudo and require = 0, missing target classes or
 * methods do not cause a failure.
 */
package net.lanbetec.infusion.mixin.compat;

import net.lanbetec.infusion.compat.cart.CartLeafWeapons;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = {"net.brachiobombastudios.cartaddon.items.CartAxeItem",
        "net.brachiobombastudios.cartaddon.items.CartHoeItem",
        "net.brachiobombastudios.cartaddon.items.CartPickaxeItem",
        "net.brachiobombastudios.cartaddon.items.CartShovelItem",
        "xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem"}, remap = false)
public abstract class CartLeafToolMixin {

    // Both method names are listed because remap is off, so whichever name exists is matched. Leaf
    // stacks skip the target's whole tick.
    @Inject(method = {"inventoryTick", "m_6883_"}, at = @At("HEAD"), cancellable = true, require = 0)
    private void infusion$keepInfusedLeaf(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected, CallbackInfo ci) {
        if (CartLeafWeapons.isLeaf(itemStack)) {
            ci.cancel();
        }
    }

    @Inject(method = "onEntityItemUpdate", at = @At("HEAD"), cancellable = true, require = 0)
    private void infusion$dropInfusedWeapon(ItemStack itemStack, ItemEntity itemEntity, CallbackInfoReturnable<Boolean> cir) {
        // When restoreDropped handles the entity, the target returns false and the rest of its
        // body does not run.
        if (CartLeafWeapons.restoreDropped(itemStack, itemEntity)) {
            cir.setReturnValue(false);
        }
    }

}
