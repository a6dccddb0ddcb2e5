/*
 * Makes a morph count as active for an entity whenever InfusedMorphs links it to that entity, by
 * forcing isActive to return true at its start.
 */
package net.lanbetec.infusion.mixin;

import net.lanbetec.infusion.infusion.InfusedMorphs;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

@Mixin(value = MorphInfo.class, remap = false)
public abstract class MorphInfoMixin {

    @Inject(method = "isActive", at = @At("HEAD"), cancellable = true)
    private void infusion$infusedMorph(LivingEntity entity, CallbackInfoReturnable<Boolean> callback) {
        if (InfusedMorphs.isLinkedActive((MorphInfo) (Object) this, entity)) {
            // Only the true case cancels; otherwise the original isActive check runs unchanged.
            callback.setReturnValue(true);
        }
    }

}
