// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
public class ItemCapability<T, C>
{
	final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();
	/**
	 * Name ignored; each call makes a new capability.
	 */
	public static <T> ItemCapability<T, Void> createVoid(Identifier name, Class<T> type) { return new ItemCapability<>(); }
	public T getCapability(ItemStack stack, C context) { var provider = providers.get(stack.getItem()); return provider == null ? null : provider.getCapability(stack, context); }
}
