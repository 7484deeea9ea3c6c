// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.capabilities.ItemCapability;
public final class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>()
	{
		// Decoding pops a stack object from the buffer instead of reading bytes as Minecraft's
		// codec does.
		public ItemStack decode(RegistryFriendlyByteBuf buffer) { return (ItemStack) buffer.poll(); }
		public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) { buffer.add(stack.copy()); }
	};
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; components = new HashMap<>(item == null ? Map.of() : item.components); }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.getCount()); return part; }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.getTagOrEmpty(tag).contains(getItem()); }
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	/**
	 * Returns nothing here; Minecraft's set returns the previous value.
	 */
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public void remove(DataComponentType<?> type) { components.remove(type); }
	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }
	public ItemStack copy() { return copyWithCount(getCount()); }
	public ItemStack copyWithCount(int newCount)
	{
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, newCount);
		copy.components.putAll(components);
		return copy;
	}
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
}
