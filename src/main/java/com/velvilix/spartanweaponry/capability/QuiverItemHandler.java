/*
 * Exposes a quiver stack's CONTAINER component as slots, with the slot count taken from
 * QuiverBaseItem.getCapacity. Each write rebuilds the whole component, and insertItem fills those
 * slots from a picked-up arrow stack.
 */
package com.velvilix.spartanweaponry.capability;

import com.velvilix.spartanweaponry.item.QuiverBaseItem;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;

public class QuiverItemHandler implements IQuiverItemHandler
{
	private final ItemStack quiver;

	public QuiverItemHandler(ItemStack quiver)
	{
		this.quiver = quiver;
	}

	@Override
	public int getSlots()
	{
		// Casts unchecked, so the wrapped stack must hold a QuiverBaseItem, which
		// ModCapabilities.getQuiver ensures.
		return ((QuiverBaseItem) quiver.getItem()).getCapacity();
	}

	@Override
	public ItemStack getStackInSlot(int slot)
	{
		var contents = quiver.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
		// Stored contents may be shorter than the capacity; slots past their end read as empty.
		return slot < contents.getSlots() ? contents.getStackInSlot(slot) : ItemStack.EMPTY;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack)
	{
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < getSlots(); i++)
			items.add(i == slot ? stack : getStackInSlot(i));
		quiver.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
	}

	@Override
	public ItemStack insertItem(ItemStack stack)
	{
		if (!(stack.getItem() instanceof ArrowItem))
			return stack;
		ItemStack rest = stack.copy();
		// Fill stacks of the same arrows first, then empty slots
		for (int pass = 0; pass < 2 && !rest.isEmpty(); pass++)
		{
			for (int i = 0; i < getSlots() && !rest.isEmpty(); i++)
			{
				ItemStack held = getStackInSlot(i);
				if (pass == 0 ? held.isEmpty() || !ItemStack.isSameItemSameComponents(held, rest) : !held.isEmpty())
					continue;
				// Example: 10 arrows offered to a slot holding 60 of a 64 maximum moves 4 and
				// leaves 6 for the next slot; an empty slot takes up to the full stack size.
				int moved = Math.min(rest.getCount(), rest.getMaxStackSize() - held.getCount());
				setStackInSlot(i, rest.copyWithCount(held.getCount() + moved));
				rest.shrink(moved);
			}
		}
		return rest.isEmpty() ? ItemStack.EMPTY : rest;
	}
}
