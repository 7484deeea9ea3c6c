/*
 * Hands out oil and quiver handlers, wrapping the given stack in a fresh handler on each call and
 * returning null when the stack is not oilable or is not a quiver.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.api.tags.ModItemTags;
import com.velvilix.spartanweaponry.capability.*;
import com.velvilix.spartanweaponry.item.QuiverBaseItem;

import net.minecraft.world.item.ItemStack;

public class ModCapabilities
{
	public static IOilHandler getOil(ItemStack stack)
	{
		return stack.is(ModItemTags.OILABLE_WEAPONS) ? new OilHandler(stack) : null;
	}

	public static IQuiverItemHandler getQuiver(ItemStack stack)
	{
		return stack.getItem() instanceof QuiverBaseItem ? new QuiverItemHandler(stack) : null;
	}
}
