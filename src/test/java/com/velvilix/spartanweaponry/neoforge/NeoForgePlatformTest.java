package com.velvilix.spartanweaponry.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.velvilix.spartanweaponry.item.QuiverBaseItem;
import com.velvilix.spartanweaponry.platform.Platform;
import com.velvilix.spartanweaponry.util.LoadedTags;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class NeoForgePlatformTest
{
	static final Identifier NONE = Identifier.parse("spartanweaponry:none");

	@Test
	void platformServicesAnswerThroughInstance()
	{
		var platform = Platform.INSTANCE;
		assertEquals("neoforge", platform.name());
		assertFalse(platform.isModLoaded("curios"));
		ResourceKey<Registry<String>> key = ResourceKey.createRegistryKey(NONE);
		Registry<String> withDefault = platform.createRegistry(key, NONE);
		Registry<String> plain = platform.createRegistry(key, null);
		Registry.register(withDefault, NONE, "none");
		Registry.register(plain, NONE, "none");
		assertEquals("none", withDefault.getValue(Identifier.parse("spartanweaponry:unknown")));
		assertNull(plain.getValue(Identifier.parse("spartanweaponry:unknown")));
		assertEquals(List.of(withDefault, plain), NeoForgePlatform.NEW_REGISTRIES);

		var player = new ServerPlayer(new Level(false));
		var quiver = new ItemStack(new QuiverBaseItem(new Item.Properties(), 4));
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("back", 0, quiver);
		assertTrue(platform.findAccessoryQuiver(player).isEmpty());
		ModList.get().getLoadedMods().add("curios");
		assertSame(quiver, platform.findAccessoryQuiver(player));
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("back", 0, ItemStack.EMPTY);
		assertTrue(platform.findAccessoryQuiver(player).isEmpty());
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
		assertTrue(condition.test(loaded));
		LoadedTags.put(Registries.ITEM, Map.of(condition.tag().location(), List.of()));
		assertFalse(condition.test(loaded));
		LoadedTags.put(Registries.ITEM, Map.of(condition.tag().location(), List.of("tin_ingot")));
		assertTrue(new TagNotEmptyConditionNeoForge(TagKey.create(Registries.ITEM, condition.tag().location())).test(null));
	}
}
