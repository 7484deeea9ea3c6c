// Stand-in for Minecraft's creative tab; not the real code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab
{
	private final Builder builder;
	private final List<ItemStack> items = new ArrayList<>();

	private CreativeModeTab(Builder builder)
	{
		this.builder = builder;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public Component getDisplayName()
	{
		return builder.title;
	}

	public List<ResourceKey<CreativeModeTab>> getTabsBefore()
	{
		return builder.before;
	}

	public List<ItemStack> getDisplayItems()
	{
		if (items.isEmpty())
			builder.generator.accept(null, items::add);
		return items;
	}

	public interface Output
	{
		void accept(ItemStack stack);
	}

	public interface DisplayItemsGenerator
	{
		void accept(Object parameters, Output output);
	}

	public static class Builder
	{
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator generator = (parameters, output) -> {};
		private final List<ResourceKey<CreativeModeTab>> before = new ArrayList<>();

		@SafeVarargs
		public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs)
		{
			before.addAll(List.of(tabs));
			return this;
		}

		public Builder title(Component title)
		{
			this.title = title;
			return this;
		}

		public Builder icon(Supplier<ItemStack> icon)
		{
			this.icon = icon;
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator generator)
		{
			this.generator = generator;
			return this;
		}

		public CreativeModeTab build()
		{
			return new CreativeModeTab(this);
		}
	}
}
