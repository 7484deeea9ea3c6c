/*
 * Tag key for items that take weapon oil; ModCapabilities.getOil gives oil handlers only to items
 * in this tag.
 */
package com.velvilix.spartanweaponry.api.tags;

import com.velvilix.spartanweaponry.ModSpartanWeaponry;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags
{
	public static final TagKey<Item> OILABLE_WEAPONS = TagKey.create(Registries.ITEM, ModSpartanWeaponry.id("oilable_weapons"));
}
