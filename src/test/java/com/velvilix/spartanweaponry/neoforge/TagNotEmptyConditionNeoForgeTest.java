package com.velvilix.spartanweaponry.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.velvilix.spartanweaponry.util.LoadedTags;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

class TagNotEmptyConditionNeoForgeTest
{
	@Test
	void answersFromReportedTagsElseFromTheContext()
	{
		var condition = TagNotEmptyConditionNeoForge.CODEC.decode(JsonParser.parseString("{\"tag\": \"c:ingots/tin\"}").getAsJsonObject());
		assertEquals(Identifier.fromNamespaceAndPath("c", "ingots/tin"), condition.tag().location());
		assertTrue(condition.test(context(true)));
		assertFalse(condition.test(context(false)));

		LoadedTags.put(Registries.ITEM, Map.of(Identifier.fromNamespaceAndPath("c", "ingots/tin"), List.of("tin_ingot")));
		assertTrue(condition.test(context(false)));
		LoadedTags.put(Registries.ITEM, Map.of(Identifier.fromNamespaceAndPath("c", "ingots/tin"), List.of()));
		assertFalse(condition.test(context(true)));
	}

	private static ICondition.IContext context(boolean loaded)
	{
		return new ICondition.IContext()
		{
			@Override
			public <T> boolean isTagLoaded(TagKey<T> key)
			{
				return loaded;
			}
		};
	}
}
