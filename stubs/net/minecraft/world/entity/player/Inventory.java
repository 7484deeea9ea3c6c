// Stand-in for Minecraft's player inventory; not the real code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory
{
	public final Player player;
	private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);

	public Inventory(Player player)
	{
		this.player = player;
	}

	public NonNullList<ItemStack> getNonEquipmentItems()
	{
		return items;
	}

	public int getContainerSize()
	{
		return items.size();
	}

	public ItemStack getItem(int slot)
	{
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack)
	{
		items.set(slot, stack);
	}
}
