package com.velvilix.spartanweaponry.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Entries for one registry, created by the loader when that registry accepts them.
 */
public class Registrar<T>
{
	private static final List<Registrar<?>> ALL = new ArrayList<>();

	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final List<Entry<T>> entries = new ArrayList<>();

	public Registrar(ResourceKey<? extends Registry<T>> registryKey, String namespace)
	{
		this.registryKey = registryKey;
		this.namespace = namespace;
		ALL.add(this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Registrar<Object>> all()
	{
		return (List) ALL;
	}

	public ResourceKey<? extends Registry<T>> registryKey()
	{
		return registryKey;
	}

	public List<Entry<T>> getEntries()
	{
		return entries;
	}

	@SuppressWarnings("unchecked")
	public <U extends T> Entry<U> register(String name, Supplier<U> supplier)
	{
		var entry = new Entry<U>(Identifier.fromNamespaceAndPath(namespace, name), supplier);
		entries.add((Entry<T>) entry);
		return entry;
	}

	/**
	 * Calls the entry's supplier once; the value is kept in the entry.
	 */
	public static <T> T create(Entry<T> entry)
	{
		if (entry.value == null)
			entry.value = entry.supplier.get();
		return entry.value;
	}

	public static class Entry<T> implements Supplier<T>
	{
		private final Identifier id;
		private final Supplier<? extends T> supplier;
		private T value;

		Entry(Identifier id, Supplier<? extends T> supplier)
		{
			this.id = id;
			this.supplier = supplier;
		}

		public Identifier getId()
		{
			return id;
		}

		@Override
		public T get()
		{
			if (value == null)
				throw new IllegalStateException("Entry " + id + " is not registered yet");
			return value;
		}
	}
}
