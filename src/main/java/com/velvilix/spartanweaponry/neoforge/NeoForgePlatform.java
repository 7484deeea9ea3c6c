/*
 * Adapts the shared Platform interface to NeoForge by forwarding each call to the matching
 * NeoForge or vanilla API: mod presence, physical side, dev mode, creative tabs, packets, menus
 * and the arrow-loose hook. Registries built by createRegistry are collected in NEW_REGISTRIES,
 * and the entry class hands them to the loader when NewRegistryEvent fires, so createRegistry has
 * to run before that event. The quiver lookup in accessory slots goes through a nested holder
 * class, which is reached only after a check that curios is loaded.
 */
package com.velvilix.spartanweaponry.neoforge;

import com.velvilix.spartanweaponry.item.QuiverBaseItem;
import com.velvilix.spartanweaponry.platform.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.RegistryBuilder;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class NeoForgePlatform implements Platform
{
	/**
	 * Filled by createRegistry and read by the NewRegistryEvent listener in
	 * SpartanWeaponryNeoForge; it is package-private so that class can reach it.
	 */
	static final List<Registry<?>> NEW_REGISTRIES = new ArrayList<>();

	@Override
	public String name()
	{
		return "neoforge";
	}

	@Override
	public boolean isModLoaded(String modId)
	{
		return ModList.get().isLoaded(modId);
	}

	@Override
	public boolean isClient()
	{
		return FMLEnvironment.getDist().isClient();
	}

	@Override
	public boolean isDevelopment()
	{
		return !FMLLoader.getCurrent().isProduction();
	}

	@Override
	public CreativeModeTab.Builder creativeTabBuilder()
	{
		return CreativeModeTab.builder();
	}

	@Override
	public CreativeModeTab.Builder creativeTabBuilder(ResourceKey<CreativeModeTab> after)
	{
		// withTabsBefore puts the given tab ahead of the new one in the creative tab ordering.
		return CreativeModeTab.builder().withTabsBefore(after);
	}

	@Override
	public <T> Registry<T> createRegistry(ResourceKey<Registry<T>> key, Identifier defaultKey)
	{
		// sync(true) has NeoForge send this registry's contents to connecting clients.
		var builder = new RegistryBuilder<>(key).sync(true);
		// A null defaultKey leaves the registry without a default entry.
		if (defaultKey != null)
			builder.defaultKey(defaultKey);
		var registry = builder.create();
		// The registry is only recorded here; it becomes known to the game when NewRegistryEvent
		// is dispatched.
		NEW_REGISTRIES.add(registry);
		return registry;
	}

	@Override
	public void sendToServer(CustomPacketPayload packet)
	{
		ClientPacketDistributor.sendToServer(packet);
	}

	@Override
	public void sendToPlayer(ServerPlayer player, CustomPacketPayload packet)
	{
		PacketDistributor.sendToPlayer(player, packet);
	}

	@Override
	public <T extends AbstractContainerMenu> MenuType<T> createMenuType(MenuFactory<T> factory)
	{
		// The method reference adapts the platform MenuFactory to NeoForge's factory, which also
		// receives the buffer written by openMenu's data consumer.
		return IMenuTypeExtension.create(factory::create);
	}

	@Override
	public void openMenu(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> data)
	{
		// The consumer writes extra data into the buffer sent to the client, and the factory from
		// createMenuType reads it back.
		player.openMenu(provider, data);
	}

    @Override
    public int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo)
    {
        // The result is the charge as left by NeoForge's arrow-loose event listeners.
        return EventHooks.onArrowLoose(bow, level, player, charge, hasAmmo);
    }

    @Override
    public ItemStack findAccessoryQuiver(Player player)
    {
        // Without curios the method returns ItemStack.EMPTY, the same value as an empty accessory
        // inventory, so callers only need an isEmpty check.
        if (!ModList.get().isLoaded("curios"))
        {
            return ItemStack.EMPTY;
        }
        return CuriosQuiver.find(player);
    }

    // Separated out to avoid classloading issues of accessing Curios stuff when Curios isn't present
    private static final class CuriosQuiver
    {
        static ItemStack find(Player player)
        {
            // Takes the first curio stack whose item is a QuiverBaseItem; a player with no curios
            // inventory and a player with no quiver both get ItemStack.EMPTY.
            return CuriosApi.getCuriosInventory(player).flatMap((handler) -> handler.findFirstCurio((stack) -> stack.getItem() instanceof QuiverBaseItem)).map(SlotResult::stack).orElse(ItemStack.EMPTY);
        }
    }
}
