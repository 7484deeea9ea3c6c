/*
 * An unstackable quiver item that starts with an empty container component. It shows its non-empty
 * contents as a tooltip and finds a player's quiver for arrow pickup.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.inventory.tooltip.QuiverTooltip;
import com.velvilix.spartanweaponry.platform.Platform;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;

public class QuiverBaseItem extends Item
{
	protected final int capacity;

	public QuiverBaseItem(Properties properties, int capacity)
	{
		// The empty container is set as a default component, so quiver stacks carry it from the
		// start.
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

	public static ItemStack findQuiver(Player player)
	{
		// A quiver worn through the platform's accessory support wins. Otherwise the first quiver
		// among the non-equipment inventory items is used, or EMPTY when there is none.
		ItemStack worn = Platform.INSTANCE.findAccessoryQuiver(player);
		if (!worn.isEmpty())
			return worn;
		return player.getInventory().getNonEquipmentItems().stream().filter(stack -> stack.getItem() instanceof QuiverBaseItem).findFirst().orElse(ItemStack.EMPTY);
	}
}
