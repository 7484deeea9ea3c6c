// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class RegistryBuilder<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private Identifier defaultKey;
	public RegistryBuilder(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	/**
	 * Ignored in this stub, unlike NeoForge, which marks the registry for syncing to clients.
	 */
	public RegistryBuilder<T> sync(boolean sync) { return this; }
	public RegistryBuilder<T> defaultKey(Identifier key) { defaultKey = key; return this; }
	public Registry<T> create() { return new Registry<>(key, defaultKey); }
}
