// Stand-in for Minecraft's Item; not the real code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public class Item
{
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties)
	{
		components = properties.components;
	}

	public Optional<TooltipComponent> getTooltipImage(ItemStack stack)
	{
		return Optional.empty();
	}

	@Override
	public String toString()
	{
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties
	{
		final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

		public Properties stacksTo(int size)
		{
			return component(DataComponents.MAX_STACK_SIZE, size);
		}

		public <T> Properties component(DataComponentType<T> type, T value)
		{
			components.put(type, value);
			return this;
		}
	}
}
