/*
 * Tests the NeoForge side through Platform.INSTANCE and the tag-not-empty recipe condition,
 * sharing ModList and LoadedTags with any other test in the same run.
 */
package com.velvilix.spartanweaponry.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.velvilix.spartanweaponry.platform.Platform;
import com.velvilix.spartanweaponry.util.LoadedTags;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

class NeoForgePlatformTest
{
	static final Identifier NONE = Identifier.parse("spartanweaponry:none");

	@Test
	void platformServicesAnswerThroughInstance()
	{
		var platform = Platform.INSTANCE;
		// Holds only while Curios is absent from the shared mod list, which this test itself
		// changes below without undoing.
		assertFalse(platform.isModLoaded("curios"));
		ResourceKey<Registry<String>> key = ResourceKey.createRegistryKey(NONE);
		// A registry created with no default key returns null for an unknown id, and is recorded
		// in NEW_REGISTRIES.
		Registry<String> plain = platform.createRegistry(key, null);
		Registry.register(plain, NONE, "none");
		assertNull(plain.getValue(Identifier.parse("spartanweaponry:unknown")));
		assertTrue(NeoForgePlatform.NEW_REGISTRIES.contains(plain));
		ModList.get().getLoadedMods().add("curios");
		assertTrue(platform.findAccessoryQuiver(new ServerPlayer(new Level(false))).isEmpty());
	}

	@Test
	void tagNotEmptyAnswersFromReportedTagsElseFromTheContext()
	{
		var condition = TagNotEmptyConditionNeoForge.CODEC.decode(JsonParser.parseString("{\"tag\": \"c:ingots/tin\"}").getAsJsonObject());
		ICondition.IContext loaded = new ICondition.IContext()
		{
			@Override
			public <T> boolean isTagLoaded(TagKey<T> tag)
			{
				return tag.location().getPath().equals("ingots/tin");
			}
		};
		// Order of answers: with no reported tags the context decides (true); a tag reported with
		// no entries gives false though the context says loaded; a tag reported with one entry
		// gives true even with a null context, which is then not read.
		assertTrue(condition.test(loaded));
		LoadedTags.put(Registries.ITEM, Map.of(condition.tag().location(), List.of()));
		assertFalse(condition.test(loaded));
		LoadedTags.put(Registries.ITEM, Map.of(condition.tag().location(), List.of("tin_ingot")));
		assertTrue(new TagNotEmptyConditionNeoForge(TagKey.create(Registries.ITEM, condition.tag().location())).test(null));
	}
}
