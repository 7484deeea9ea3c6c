/*
 * Intercepts the entity teleport call made while a chorus fruit finishes being eaten and asks the
 * event handler first, so the original call runs only when the handler does not cancel.
 */
package com.velvilix.spartanweaponry.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.velvilix.spartanweaponry.event.CommonEventHandler;

import net.minecraft.class_1309;
import net.minecraft.class_1757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets {@link CommonEventHandler#checkToCancelTeleport} cancel the teleport caused by eating a
 * chorus fruit.
 */
@Mixin(class_1757.class)
public abstract class ChorusFruitItemMixin {
    @WrapOperation(
            method = "method_7861(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)Lnet/minecraft/class_1799;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6082(DDDZ)Z"))
    private boolean spartanweaponry$teleport(class_1309 entity, double x, double y, double z, boolean particles, Operation<Boolean> original) {
        // Order matters: the check runs first, so a cancel returns false without ever invoking the
        // original teleport; otherwise the original's own success flag is returned unchanged.
        return !CommonEventHandler.checkToCancelTeleport(entity) && original.call(entity, x, y, z, particles);
    }
}
