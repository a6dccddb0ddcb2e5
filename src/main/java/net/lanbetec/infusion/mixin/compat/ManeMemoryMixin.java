/*
 * Makes the optional mod's ManeMemory.hasFruit report true for an entity that InfusionRules treats
 * as a summon of the kitsune fruit, and otherwise leaves the original check to run.
 */
package net.lanbetec.infusion.mixin.compat;

import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.inovactio.inomissing.abilities.manemane.ManeMemory", remap = false)
public abstract class ManeMemoryMixin {

    @Inject(method = "hasFruit", at = @At("HEAD"), cancellable = true)
    private static void infusion$kitsuneSummon(LivingEntity entity, CallbackInfoReturnable<Boolean> callback) {
        if (entity != null && InfusionRules.isSummonOf(entity, MissingFruits.KITSUNE)) {
            callback.setReturnValue(true);
        }
    }

}
