package com.velvilix.spartanweaponry.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.velvilix.spartanweaponry.item.QuiverBaseItem;
import com.velvilix.spartanweaponry.platform.Platform;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class NeoForgePlatformTest
{
	@Test
	void servicesAnswerThroughInstance()
	{
		assertEquals("neoforge", Platform.INSTANCE.name());
		ModList.get().getLoadedMods().remove("curios");
		assertFalse(Platform.INSTANCE.isModLoaded("curios"));
		ModList.get().getLoadedMods().add("curios");
		assertTrue(Platform.INSTANCE.isModLoaded("curios"));
	}

	@Test
	void createdRegistriesKeepTheirDefaultAndAreListed()
	{
		ResourceKey<Registry<String>> key = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("spartanweaponry", "words"));
		Registry<String> withDefault = Platform.INSTANCE.createRegistry(key, Identifier.fromNamespaceAndPath("spartanweaponry", "none"));
		Registry.register(withDefault, Identifier.fromNamespaceAndPath("spartanweaponry", "none"), "nothing");
		Registry<String> plain = Platform.INSTANCE.createRegistry(key, null);
		Registry.register(plain, Identifier.fromNamespaceAndPath("spartanweaponry", "none"), "nothing");

		assertEquals("nothing", withDefault.getValue(Identifier.fromNamespaceAndPath("spartanweaponry", "unknown")));
		assertNull(plain.getValue(Identifier.fromNamespaceAndPath("spartanweaponry", "unknown")));
		assertTrue(NeoForgePlatform.NEW_REGISTRIES.contains(withDefault) && NeoForgePlatform.NEW_REGISTRIES.contains(plain));
	}

	@Test
	void accessoryQuiverComesFromCuriosOnlyWhenLoadedAndWorn()
	{
		var player = new ServerPlayer(new Level(false));
		var quiver = new ItemStack(new QuiverBaseItem(new Item.Properties(), 4));
		ModList.get().getLoadedMods().remove("curios");
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("back", 0, quiver);
		assertTrue(Platform.INSTANCE.findAccessoryQuiver(player).isEmpty());

		ModList.get().getLoadedMods().add("curios");
		assertSame(quiver, Platform.INSTANCE.findAccessoryQuiver(player));
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("back", 0, ItemStack.EMPTY);
		assertTrue(Platform.INSTANCE.findAccessoryQuiver(player).isEmpty());
	}
}
