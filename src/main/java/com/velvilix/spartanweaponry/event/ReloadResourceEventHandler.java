/*
 * On a tag update, copies the members of every item tag in the built-in item registry into
 * LoadedTags, keyed by tag location.
 */
package com.velvilix.spartanweaponry.event;

import com.velvilix.spartanweaponry.util.LoadedTags;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;

public class ReloadResourceEventHandler
{
	public static void onUpdateTags()
	{
		Map<Identifier, List<?>> tags = new HashMap<>();
		BuiltInRegistries.ITEM.getTags().forEach((tag, items) -> tags.put(tag.location(), items));
		LoadedTags.put(Registries.ITEM, tags);
	}
}
