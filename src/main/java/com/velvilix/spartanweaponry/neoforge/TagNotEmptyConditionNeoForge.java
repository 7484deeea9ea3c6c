/*
 * Resource-loading condition that passes only when an item tag has entries. LoadedTags gives the
 * answer when it knows it, and the loading context is asked otherwise; CODEC stores the condition
 * as a single "tag" identifier.
 */
package com.velvilix.spartanweaponry.neoforge;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanweaponry.util.LoadedTags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.conditions.ICondition;

public record TagNotEmptyConditionNeoForge(TagKey<Item> tag) implements ICondition
{
	/**
	 * Only the tag's location is written; decoding rebuilds the TagKey in the item registry.
	 */
	public static final MapCodec<TagNotEmptyConditionNeoForge> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(
			Identifier.CODEC.fieldOf("tag").forGetter(c -> c.tag().location())
	).apply(builder, id -> new TagNotEmptyConditionNeoForge(TagKey.create(Registries.ITEM, id))));

	@Override
	public boolean test(ICondition.IContext context)
	{
		// We first check if our tag is known to be populated
		Boolean result = LoadedTags.isPopulated(tag);
		// A null result means the tag's state is unknown, so the check falls back to the context's
		// loaded tags.
		return result != null ? result : context.isTagLoaded(tag);
	}

	@Override
	public MapCodec<? extends ICondition> codec()
	{
		return CODEC;
	}
}
