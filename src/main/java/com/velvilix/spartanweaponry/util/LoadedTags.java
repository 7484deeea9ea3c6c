package com.velvilix.spartanweaponry.util;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Per-registry tag contents captured as each registry's tag load result is created, keyed by the
 * registry key the tags belong to.
 */
public final class LoadedTags {
    /**
     * Concurrent because tag results may be reported on a different thread from the one querying
     * them. Neither keys nor maps may be null here.
     */
    private static final Map<ResourceKey<?>, Map<Identifier, ? extends Collection<?>>> TAGS = new ConcurrentHashMap<>();

    private LoadedTags() {
    }

    public static void put(ResourceKey<?> registry, Map<Identifier, ? extends Collection<?>> tags) {
        // A later report for the same registry replaces the earlier map. The map is stored as
        // given, not copied.
        TAGS.put(registry, tags);
    }

    /**
     * True if the named tag has at least one entry under the given registry.
     * Returns false while the registry's tags haven't been reported yet.
     */
    public static boolean isPopulated(ResourceKey<?> registry, Identifier tag) {
        Map<Identifier, ? extends Collection<?>> tags = TAGS.get(registry);
        if (tags == null)
            return false;
        Collection<?> entries = tags.get(tag);
        return entries != null && !entries.isEmpty();
    }

    // Null while the tag's registry hasn't been reported: no known answer yet
    public static Boolean isPopulated(TagKey<?> tag) {
        return TAGS.containsKey(tag.registry()) ? isPopulated(tag.registry(), tag.location()) : null;
    }
}
