// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
public class CreativeModeTab
{
	public static Builder builder() { return new Builder(); }
	public static class Builder
	{
		/**
		 * Ignores tabs, which Minecraft orders by.
		 */
		@SafeVarargs
		public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
		public CreativeModeTab build() { return new CreativeModeTab(); }
	}
}
