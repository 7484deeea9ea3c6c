/*
 * Hooks the brewing stand's slot check so that a stack accepted as input by any custom brewing
 * recipe can go into an empty bottle slot; every other case falls through to vanilla's own check.
 */
package com.velvilix.spartanweaponry.fabric.mixin;

import com.velvilix.spartanweaponry.fabric.SpartanWeaponryFabric;
import com.velvilix.spartanweaponry.item.crafting.BrewingRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BrewingStandBlockEntity.class)
public abstract class BrewingStandBlockEntityMixin 
{
    // Lets inputs of custom brewing recipes be placed into empty bottle slots
    @Inject(method = "canPlaceItem", at = @At("HEAD"), cancellable = true)
    private void spartanweaponry$canPlaceItem(int index, ItemStack stack, CallbackInfoReturnable<Boolean> cir)
    {
        // Slots 0 to 2 are the bottle slots, and an occupied slot is left to vanilla's answer.
        if(index <= 2 && ((BrewingStandBlockEntity)(Object)this).getItem(index).isEmpty())
        {
            for(BrewingRecipe recipe : SpartanWeaponryFabric.BREWING_RECIPES)
            {
                if(recipe.isInput(stack))
                {
                    // Setting the value cancels the vanilla method, and the first matching recipe
                    // decides, so later recipes are not checked.
                    cir.setReturnValue(true);
                    return;
                }
            }            
        }
    }
}
