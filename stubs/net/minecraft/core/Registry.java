// Stand-in, not Minecraft's code.
package net.minecraft.core;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
public class Registry<T> implements Iterable<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final Identifier defaultKey;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<T>> tags = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key, Identifier defaultKey) { this.key = key; this.defaultKey = defaultKey; }
	/**
	 * No freeze or duplicate check: a repeated id overwrites, where the real registry throws.
	 */
	public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) { registry.byId.put(id, value); registry.byValue.put(value, id); return value; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T getValue(Identifier id) { T value = byId.get(id); return value == null && defaultKey != null ? byId.get(defaultKey) : value; }
	public boolean containsKey(Identifier id) { return byId.containsKey(id); }
	public Identifier getKey(T value) { return byValue.get(value); }
	public Set<Identifier> keySet() { return byId.keySet(); }
	public Stream<T> stream() { return byId.values().stream(); }
	public Iterator<T> iterator() { return byId.values().iterator(); }
	public void bindTags(Map<TagKey<T>, List<T>> bound) { tags.clear(); bound.forEach((tag, values) -> tags.put(tag, new ArrayList<>(values))); }
	public Map<TagKey<T>, List<T>> getTags() { return tags; }
	public List<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
}
