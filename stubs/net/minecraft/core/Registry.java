// Stand-in for Minecraft's registry: entries by id, reverse lookup, bound tags; not the real code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final Identifier defaultKey;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<T>> tags = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Identifier defaultKey)
	{
		this.key = key;
		this.defaultKey = defaultKey;
	}

	public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value)
	{
		if (registry.byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
		registry.byValue.put(value, id);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key()
	{
		return key;
	}

	public Identifier getDefaultKey()
	{
		return defaultKey;
	}

	public T getValue(Identifier id)
	{
		T value = byId.get(id);
		return value == null && defaultKey != null ? byId.get(defaultKey) : value;
	}

	public boolean containsKey(Identifier id)
	{
		return byId.containsKey(id);
	}

	public Identifier getKey(T value)
	{
		return byValue.get(value);
	}

	public Set<Identifier> keySet()
	{
		return byId.keySet();
	}

	public Stream<T> stream()
	{
		return byId.values().stream();
	}

	@Override
	public Iterator<T> iterator()
	{
		return byId.values().iterator();
	}

	public void bindTags(Map<TagKey<T>, List<T>> bound)
	{
		tags.clear();
		bound.forEach((tag, values) -> tags.put(tag, new ArrayList<>(values)));
	}

	public Map<TagKey<T>, List<T>> getTags()
	{
		return tags;
	}

	public List<T> getTagOrEmpty(TagKey<T> tag)
	{
		return tags.getOrDefault(tag, List.of());
	}
}
