package com.velvilix.spartanweaponry.capability;

import net.minecraft.world.item.ItemStack;

public interface IQuiverItemHandler
{
	int getSlots();

	ItemStack getStackInSlot(int slot);

	void setStackInSlot(int slot, ItemStack stack);

	// Arrows only: returns what does not fit, or the whole stack for other items
	ItemStack insertItem(ItemStack stack);
}
