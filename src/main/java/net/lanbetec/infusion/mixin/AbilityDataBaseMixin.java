/*
 * Widens three ability lookups on AbilityDataBase so that an ability can also be found under any
 * alias listed by InfusedAbilityAliases. Each hook runs at the lookup's return and acts only when
 * the original answer is empty, meaning a null ability or false. It then asks the same data object
 * again for each alias in order and replaces the result with the first hit, keeping the original
 * result when none matches.
 */
package net.lanbetec.infusion.mixin;

import net.lanbetec.infusion.infusion.InfusedAbilityAliases;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataBase;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

@Mixin(value = AbilityDataBase.class, remap = false)
public abstract class AbilityDataBaseMixin {

    @Inject(method = "getEquippedAbility(Lxyz/pixelatedw/mineminenomi/api/abilities/AbilityCore;)Lxyz/pixelatedw/mineminenomi/api/abilities/IAbility;", at = @At("RETURN"), cancellable = true)
    private void infusion$equippedAlias(AbilityCore core, CallbackInfoReturnable<IAbility> callback) {
        if (callback.getReturnValue() != null) {
            return;
        }
        // Aliases are tried in the order InfusedAbilityAliases.of returns them, so the first alias
        // that matches wins when several would. The lookup goes back through the interface method,
        // which passes through this injection as well.
        for (AbilityCore<?> alias : InfusedAbilityAliases.of(core)) {
            var found = ((IAbilityData) this).getEquippedAbility(alias);
            if (found != null) {
                callback.setReturnValue(found);
                return;
            }
        }
    }

    @Inject(method = "getPassiveAbility(Lxyz/pixelatedw/mineminenomi/api/abilities/AbilityCore;)Lxyz/pixelatedw/mineminenomi/api/abilities/IAbility;", at = @At("RETURN"), cancellable = true)
    private void infusion$passiveAlias(AbilityCore core, CallbackInfoReturnable<IAbility> callback) {
        if (callback.getReturnValue() != null) {
            return;
        }
        for (AbilityCore<?> alias : InfusedAbilityAliases.of(core)) {
            var found = ((IAbilityData) this).getPassiveAbility(alias);
            if (found != null) {
                callback.setReturnValue(found);
                return;
            }
        }
    }

    @Inject(method = "hasUnlockedAbility(Lxyz/pixelatedw/mineminenomi/api/abilities/AbilityCore;)Z", at = @At("RETURN"), cancellable = true)
    private void infusion$unlockedAlias(AbilityCore<?> core, CallbackInfoReturnable<Boolean> callback) {
        // getReturnValueZ reads the primitive boolean result, and a true answer from the original
        // lookup is kept as it is.
        if (callback.getReturnValueZ()) {
            return;
        }
        for (AbilityCore<?> alias : InfusedAbilityAliases.of(core)) {
            if (((IAbilityData) this).hasUnlockedAbility(alias)) {
                callback.setReturnValue(true);
                return;
            }
        }
    }

}
