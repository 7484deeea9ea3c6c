/*
 * Hooks the constructor of each registry's tag load result and hands its registry key and tag map
 * to LoadedTags, one call per constructed result.
 */
package com.velvilix.spartanweaponry.fabric.mixin;

import com.velvilix.spartanweaponry.fabric.LoadedTags;

import java.util.Collection;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3505;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures each registry's loaded tag map when its tag load result is constructed.
 */
@Mixin(class_3505.class_6863.class)
public abstract class TagLoadResultMixin {
    /**
     * RETURN places the hook after the constructor body has finished, so the fields are assigned
     * before the arguments are forwarded.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_5321;Ljava/util/Map;)V", at = @At("RETURN"))
    private void spartanweaponry$capture(class_5321<?> key, Map<class_2960, ? extends Collection<?>> tags, CallbackInfo ci) {
        LoadedTags.put(key, tags);
    }
}
