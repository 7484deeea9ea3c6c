// Stand-in, not Minecraft's code.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
public final class BuiltInRegistries
{
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")), null);
	public static final Registry<Item> ITEM;
	static
	{
		// One registry for each key, in the order Registries declares them
		for (var field : Registries.class.getFields())
		{
			try
			{
				// Only items get a default here; the game also defaults blocks and entity types.
				add((ResourceKey<Registry<Object>>) field.get(null), field.getName().equals("ITEM") ? Identifier.withDefaultNamespace("air") : null);
			}
			catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}
		ITEM = (Registry<Item>) REGISTRY.getValue(Registries.ITEM.location());
	}
	public static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, Identifier defaultKey) { return Registry.register(REGISTRY, key.location(), new Registry<>(key, defaultKey)); }
}
