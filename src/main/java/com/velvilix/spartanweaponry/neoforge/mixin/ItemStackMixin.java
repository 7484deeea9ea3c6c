/*
 * Injects at the start of ItemStack.canPerformAction so that items implementing IToolActionItem
 * answer NeoForge ability queries themselves. The ability is matched to a ToolAction by name;
 * stacks of any other item fall through to the original method unchanged.
 */
package com.velvilix.spartanweaponry.neoforge.mixin;

import com.velvilix.spartanweaponry.api.ToolAction;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ItemAbility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin
{
	@Inject(method = "canPerformAction", at = @At("HEAD"), cancellable = true, remap = false)
	private void spartanweaponry$canPerformAction(ItemAbility action, CallbackInfoReturnable<Boolean> callback)
	{
		// The cast through Object is needed because the compiler treats the mixin class as
		// unrelated to ItemStack.
		ItemStack stack = ((ItemStack)(Object)this);
		// Setting a return value on the cancellable callback skips the original method body.
		if(stack.getItem() instanceof ToolAction.IToolActionItem item)
		{
			// Convert the NeoForge ItemAbility to our own ToolAction and then check if the item can perform it
			callback.setReturnValue(item.canPerformToolAction(stack, ToolAction.get(action.name())));
		}
	}
}
