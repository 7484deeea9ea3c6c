// Stand-in, not Minecraft's code.
package net.minecraft.world.item.component;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.ItemStack;
public final class ItemContainerContents
{
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;
	private ItemContainerContents(List<ItemStack> items) { this.items = items; }
	/**
	 * Keeps trailing empty stacks; Minecraft trims them, so getSlots differs.
	 */
	public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
	public int getSlots() { return items.size(); }
	public ItemStack getStackInSlot(int slot) { return items.get(slot).copy(); }
	public Stream<ItemStack> nonEmptyStream() { return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy); }
}
