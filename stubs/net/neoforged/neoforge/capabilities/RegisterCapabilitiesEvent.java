// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
public class RegisterCapabilitiesEvent extends Event
{
	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, Item... items)
	{
		for (Item item : items)
			capability.providers.put(item, provider);
	}
}
