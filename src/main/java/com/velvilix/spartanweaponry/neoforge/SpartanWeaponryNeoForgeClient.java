/*
 * Client-only NeoForge entry point that connects the mod's shared client code to NeoForge's client
 * events. The constructor subscribes registration handlers on the mod bus, which run once during
 * loading. It also subscribes gameplay listeners on NeoForge.EVENT_BUS for quiver-key input,
 * tooltips and crosshair hiding. Most registration handlers pass an adapter that forwards to the
 * event's own register method, so ClientHelper, WeaponryItemModels and ModParticles stay free of
 * NeoForge types. KEY_ACCESS_QUIVER is shared between the two phases: its conflict context is set
 * when it is registered, and its binding is read on every input event.
 */
package com.velvilix.spartanweaponry.neoforge;

import com.mojang.blaze3d.platform.InputConstants;
import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.client.ClientHelper;
import com.velvilix.spartanweaponry.client.KeyBinds;
import com.velvilix.spartanweaponry.client.inventory.ClientOilCoatingTooltip;
import com.velvilix.spartanweaponry.client.inventory.ClientQuiverTooltip;
import com.velvilix.spartanweaponry.client.item.WeaponryItemModels;
import com.velvilix.spartanweaponry.client.model.CurioRenderer;
import com.velvilix.spartanweaponry.event.ClientEventHandler;
import com.velvilix.spartanweaponry.init.ModParticles;
import com.velvilix.spartanweaponry.inventory.tooltip.OilCoatingTooltip;
import com.velvilix.spartanweaponry.inventory.tooltip.QuiverTooltip;

import java.util.function.Function;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@Mod(value = "spartanweaponry", dist = Dist.CLIENT)
public class SpartanWeaponryNeoForgeClient
{
	public SpartanWeaponryNeoForgeClient(IEventBus modBus)
	{
		modBus.addListener(this::onClientSetup);
		modBus.addListener(this::onRegisterKeyMappings);
		modBus.addListener(this::onRegisterConditionalProperties);
		modBus.addListener(this::onRegisterRangeProperties);
		modBus.addListener(this::onRegisterTintSources);
		modBus.addListener(this::onRegisterEntityRenders);
		modBus.addListener(this::onRegisterModelLayers);
		modBus.addListener(this::onRegisterSkullModels);
		modBus.addListener(this::onRegisterScreens);
		modBus.addListener(this::onRegisterHudLayers);
		modBus.addListener(this::onRegisterTooltips);
		modBus.addListener(this::onRegisterParticleFactories);
		IEventBus bus = NeoForge.EVENT_BUS;
		// The true argument makes this listener run even if an earlier listener cancelled the
		// event, so the quiver key still works then.
		bus.addListener(EventPriority.NORMAL, true, ((InputEvent.MouseButton.Pre ev) -> {
			if(isAccessQuiver(InputConstants.Type.MOUSE, ev.getButton(), ev.getAction()))
				ClientEventHandler.onAccessQuiverKey();
		}));
		// Keyboard counterpart of the mouse listener; a bound key only matches on this path,
		// because isAccessQuiver also checks the input type.
		bus.addListener(EventPriority.NORMAL, true, ((InputEvent.Key ev) -> {
			if(isAccessQuiver(InputConstants.Type.KEYBOARD, ev.getKey(), ev.getAction()))
				ClientEventHandler.onAccessQuiverKey();
		}));
		// Inserted just after the item name
		bus.addListener(EventPriority.HIGH, (RenderTooltipEvent.GatherComponents ev) -> ClientEventHandler.onRenderTooltip(ev.getItemStack(), el -> ev.getTooltipElements().add(1, el)));
		// Cancelling Pre for the vanilla crosshair layer skips only that layer, and only while
		// ClientEventHandler asks for it to be hidden; other layers still draw.
		bus.addListener((RenderGuiLayerEvent.Pre ev) -> {
			if(ev.getName().equals(VanillaGuiLayers.CROSSHAIR) && ClientEventHandler.hideVanillaCrosshair())
				ev.setCanceled(true);
		});
		// Gives ClientEventHandler the live tooltip list and flags, so it can add lines to the
		// item's text tooltip.
		bus.addListener((ItemTooltipEvent ev) -> ClientEventHandler.onTooltip(ev.getItemStack(), ev.getFlags(), ev.getToolTip()));
	}

	/**
	 * A match needs the same input type, the same key or button code and a PRESS action, so
	 * releases and repeats are ignored. For example, a mouse button bound with code 1 does not
	 * match a keyboard key that also has code 1, because the types differ.
	 */
	private static boolean isAccessQuiver(InputConstants.Type type, int code, int action)
	{
		KeyMapping key = KeyBinds.KEY_ACCESS_QUIVER;
		return key.getKey().getType() == type && code == key.getKey().getValue() && action == InputConstants.PRESS;
	}

	private void onClientSetup(FMLClientSetupEvent ev)
	{
		// enqueueWork defers this to the main thread instead of running it during parallel mod
		// setup.
		ev.enqueueWork(() -> {
			ModSpartanWeaponry.clientSetup();
			// CurioRenderer is only touched when the curios mod is present.
			if(ModList.get().isLoaded("curios"))
				CurioRenderer.register();
		});
	}

	private void onRegisterKeyMappings(RegisterKeyMappingsEvent ev)
	{
		// The IN_GAME context is set before registration so the key only counts while playing, not
		// in GUIs.
		KeyBinds.KEY_ACCESS_QUIVER.setKeyConflictContext(KeyConflictContext.IN_GAME);
		// The category is registered before the mapping that refers to it.
		ev.registerCategory(KeyBinds.CATEGORY);
		ev.register(KeyBinds.KEY_ACCESS_QUIVER);
	}

	private void onRegisterConditionalProperties(RegisterConditionalItemModelPropertyEvent ev)
	{
		WeaponryItemModels.registerConditionalProperties(ev::register);
	}

	private void onRegisterRangeProperties(RegisterRangeSelectItemModelPropertyEvent ev)
	{
		WeaponryItemModels.registerRangeProperties(ev::register);
	}

	private void onRegisterTintSources(RegisterColorHandlersEvent.ItemTintSources ev)
	{
		WeaponryItemModels.registerTintSources(ev::register);
	}

	private void onRegisterEntityRenders(EntityRenderersEvent.RegisterRenderers ev)
	{
		// Anonymous classes are used here and below because the registrar methods are generic, and
		// a Java lambda cannot implement a generic method.
		ClientHelper.registerEntityRenders(new ClientHelper.RendererRegistrar() {
			@Override
			public <T extends Entity> void entity(EntityType<? extends T> type, EntityRendererProvider<T> provider)
			{
				ev.registerEntityRenderer(type, provider);
			}

			@Override
			public <T extends BlockEntity, S extends BlockEntityRenderState> void blockEntity(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider)
			{
				ev.registerBlockEntityRenderer(type, provider);
			}
		});
	}

	private void onRegisterModelLayers(EntityRenderersEvent.RegisterLayerDefinitions ev)
	{
		ClientHelper.registerModelLayers(ev::registerLayerDefinition);
	}

	private void onRegisterSkullModels(EntityRenderersEvent.RegisterSkullModels ev)
	{
		ClientHelper.registerSkullModels(ev::registerSkullModel);
	}

	private void onRegisterScreens(RegisterMenuScreensEvent ev)
	{
		ClientHelper.registerScreens(new ClientHelper.ScreenRegistrar() {
			@Override
			public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor)
			{
				ev.register(type, constructor);
			}
		});
	}

	private void onRegisterHudLayers(RegisterGuiLayersEvent ev)
	{
		// The first callback places a layer above all others; the second places one directly above
		// the vanilla crosshair. layer::render adapts each layer to the event's layer type.
		ClientHelper.registerHudOverlays((id, layer) -> ev.registerAboveAll(id, layer::render),
				(id, layer) -> ev.registerAbove(VanillaGuiLayers.CROSSHAIR, id, layer::render));
	}

	private void onRegisterTooltips(RegisterClientTooltipComponentFactoriesEvent ev)
	{
		// Maps each tooltip data class to the client component built from it when the tooltip is
		// drawn.
		ev.register(QuiverTooltip.class, ClientQuiverTooltip::new);
		ev.register(OilCoatingTooltip.class, ClientOilCoatingTooltip::new);
	}

	private void onRegisterParticleFactories(RegisterParticleProvidersEvent ev)
	{
		ModParticles.registerFactories(new ModParticles.SpriteSetRegistrar() {
			@Override
			public <T extends ParticleOptions> void register(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> provider)
			{
				// provider::apply turns the plain Function into the provider factory type that the
				// event expects.
				ev.registerSpriteSet(type, provider::apply);
			}
		});
	}
}
