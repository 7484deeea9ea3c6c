/*
 * Collects named entries for one registry key until a loader registers them. Each constructed
 * Registrar adds itself to a static list, which all() returns with its type erased. register wraps
 * a supplier in an Entry whose id is ModSpartanWeaponry.id(name). An Entry's value stays null
 * until Registrar.create runs its supplier, so get returns null before then.
 */
package com.velvilix.spartanweaponry.platform;

import com.velvilix.spartanweaponry.ModSpartanWeaponry;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class Registrar<T>
{
	private static final List<Registrar<?>> ALL = new ArrayList<>();

	private final ResourceKey<? extends Registry<T>> registryKey;
	private final List<Entry<T>> entries = new ArrayList<>();

	public Registrar(ResourceKey<? extends Registry<T>> registryKey)
	{
		this.registryKey = registryKey;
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
		var entry = new Entry<U>(ModSpartanWeaponry.id(name), supplier);
		entries.add((Entry<T>) entry);
		return entry;
	}

	// Calls the supplier once and keeps the value
	public static <T> T create(Entry<T> entry)
	{
		// A supplier that returns null is simply called again by the next create.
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
			return value;
		}
	}
}
