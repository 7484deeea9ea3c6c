package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.inventory.tooltip.QuiverTooltip;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * A quiver holding up to capacity stacks of arrows in its container contents.
 */
public class QuiverBaseItem extends Item
{
	protected final int capacity;

	public QuiverBaseItem(Properties properties, int capacity)
	{
		super(properties.stacksTo(1).component(DataComponents.CONTAINER, ItemContainerContents.EMPTY));
		this.capacity = capacity;
	}

	public int getCapacity()
	{
		return capacity;
	}

	@Override
	public Optional<TooltipComponent> getTooltipImage(ItemStack stack)
	{
		return Optional.of(new QuiverTooltip(stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).nonEmptyStream().toList()));
	}
}
