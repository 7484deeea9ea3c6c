// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.level.Level;
public class Item
{
	final Map<DataComponentType<?>, Object> components;
	/**
	 * Shares the Properties map rather than building an immutable component map as Minecraft does.
	 */
	public Item(Properties properties) { components = properties.components; }
	public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public static class Properties
	{
		final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
		public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
