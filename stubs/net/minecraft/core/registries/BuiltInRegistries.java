// Stand-in for Minecraft's built-in registries; not the real code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries
{
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")), null);
	public static final Registry<Item> ITEM = add(Registries.ITEM, Identifier.withDefaultNamespace("air"));

	public static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, Identifier defaultKey)
	{
		return Registry.register(REGISTRY, key.location(), new Registry<>(key, defaultKey));
	}
}
