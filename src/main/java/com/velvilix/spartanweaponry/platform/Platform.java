/*
 * Gathers loader-specific services behind one interface, from registries, creative tabs and
 * packets to menus, arrows and accessory quivers. INSTANCE is filled once, when the interface
 * initialises, with the first implementation ServiceLoader finds. With no implementation on the
 * classpath, orElseThrow fails, so the first use of Platform throws.
 */
package com.velvilix.spartanweaponry.platform;

import java.util.ServiceLoader;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public interface Platform
{
	Platform INSTANCE = ServiceLoader.load(Platform.class).findFirst().orElseThrow();

	String name();

	boolean isModLoaded(String modId);

	boolean isClient();

	boolean isDevelopment();

	CreativeModeTab.Builder creativeTabBuilder();

	CreativeModeTab.Builder creativeTabBuilder(ResourceKey<CreativeModeTab> after);

	<T> Registry<T> createRegistry(ResourceKey<Registry<T>> key, Identifier defaultKey);

	void sendToServer(CustomPacketPayload packet);

	void sendToPlayer(ServerPlayer player, CustomPacketPayload packet);

	<T extends AbstractContainerMenu> MenuType<T> createMenuType(MenuFactory<T> factory);

	void openMenu(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> data);

	int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo);

	ItemStack findAccessoryQuiver(Player player);

	/**
	 * Builds a menu from a window id, an inventory and a data buffer of the same type that
	 * openMenu lets the sender fill.
	 */
	interface MenuFactory<T extends AbstractContainerMenu>
	{
		T create(int id, Inventory inventory, RegistryFriendlyByteBuf data);
	}
}
