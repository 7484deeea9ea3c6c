// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.Event;
public class NewRegistryEvent extends Event
{
	/**
	 * Registers at once into the root registry, while NeoForge holds the registry until the event
	 * has finished.
	 */
	public <T> void register(Registry<T> registry) { Registry.register(BuiltInRegistries.REGISTRY, registry.key().location(), registry); }
}
