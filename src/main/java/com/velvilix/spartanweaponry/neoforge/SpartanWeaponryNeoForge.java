/*
 * Mod entry point on NeoForge: the constructor runs shared init, then attaches loader hooks to the
 * mod bus (registries, setup, payloads, capabilities, config) and to the game bus (damage, death,
 * drops, teleports, anvil, brewing, clicks, tags, commands, shield blocks). Most game events are
 * wrapped in LoaderEvents objects that CommonEventHandler reads and changes, and the results are
 * then copied back onto the NeoForge event. Shared content is registered from Registrar entries
 * during RegisterEvent. Packets, conditions and capabilities reach the shared code through small
 * adapters of its interfaces.
 */
package com.velvilix.spartanweaponry.neoforge;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.MapCodec;
import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.api.crafting.condition.TypeDisabledCondition;
import com.velvilix.spartanweaponry.api.trait.MeleeBlockWeaponTrait;
import com.velvilix.spartanweaponry.capability.IOilHandler;
import com.velvilix.spartanweaponry.capability.IQuiverItemHandler;
import com.velvilix.spartanweaponry.event.CommonEventHandler;
import com.velvilix.spartanweaponry.event.LoaderEvents;
import com.velvilix.spartanweaponry.event.ReloadResourceEventHandler;
import com.velvilix.spartanweaponry.init.ModCapabilities;
import com.velvilix.spartanweaponry.init.ModCommands;
import com.velvilix.spartanweaponry.item.QuiverBaseItem;
import com.velvilix.spartanweaponry.loot.DecapitateLootModifier;
import com.velvilix.spartanweaponry.network.NetworkHandler;
import com.velvilix.spartanweaponry.network.PacketContext;
import com.velvilix.spartanweaponry.platform.Registrar;
import com.velvilix.spartanweaponry.util.ClientConfig;
import com.velvilix.spartanweaponry.util.Config;

import java.util.function.BiConsumer;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("spartanweaponry")
public class SpartanWeaponryNeoForge
{
	/**
	 * Void context means a lookup needs only the stack; both capabilities are attached to items in
	 * registerCapabilities.
	 */
	public static final ItemCapability<IOilHandler, Void> OIL_CAPABILITY = ItemCapability.createVoid(Identifier.fromNamespaceAndPath("spartanweaponry", "oil"), IOilHandler.class);
	public static final ItemCapability<IQuiverItemHandler, Void> QUIVER_ITEM_CAPABILITY = ItemCapability.createVoid(Identifier.fromNamespaceAndPath("spartanweaponry", "quiver_items"), IQuiverItemHandler.class);

	public SpartanWeaponryNeoForge(IEventBus modBus, ModContainer container)
	{
		// common init
		ModSpartanWeaponry.init();

		// registry
		modBus.addListener((NewRegistryEvent ev) -> NeoForgePlatform.NEW_REGISTRIES.forEach(ev::register));
		// register runs once for each registry and filters by key itself.
		modBus.addListener(SpartanWeaponryNeoForge::register);
		// enqueueWork defers shared setup to the main thread instead of the parallel setup stage.
		modBus.addListener((FMLCommonSetupEvent ev) -> ev.enqueueWork(ModSpartanWeaponry::setup));

		// packets
		modBus.addListener(SpartanWeaponryNeoForge::registerPayloads);

		// caps
		modBus.addListener(SpartanWeaponryNeoForge::registerCapabilities);

		// config
		modBus.addListener((ModConfigEvent.Loading ev) -> onConfig(ev.getConfig()));
		// Loading and reloading share one path, so a config edited at runtime is applied the same
		// way as at startup.
		modBus.addListener((ModConfigEvent.Reloading ev) -> onConfig(ev.getConfig()));

		// events
		var bus = NeoForge.EVENT_BUS;
		// The same damage event is handled twice: at HIGH priority it goes to attackEvent, and at
		// default priority to onLivingHurt, so hurt logic sees amounts already changed by the
		// attack pass.
		bus.addListener(EventPriority.HIGH, (LivingIncomingDamageEvent ev) -> incomingDamage(ev, true));
		bus.addListener((LivingIncomingDamageEvent ev) -> incomingDamage(ev, false));
		// LOWEST runs after listeners that might cancel the death; a cancelled death skips
		// onLivingDeath and makes the same onLivingDrops call as the HIGHEST drops listener below.
		bus.addListener(EventPriority.LOWEST, (LivingDeathEvent ev) ->
		{
			if (!ev.isCanceled())
				CommonEventHandler.onLivingDeath(ev.getSource());
			else
				CommonEventHandler.onLivingDrops();
		});
		bus.addListener(EventPriority.HIGHEST, (LivingDropsEvent ev) -> CommonEventHandler.onLivingDrops());
		bus.addListener((LivingEquipmentChangeEvent ev) -> CommonEventHandler.onEquipmentChange(new LoaderEvents.EquipmentChange(ev.getEntity(), ev.getSlot(), ev.getFrom(), ev.getTo())));
		bus.addListener((ItemEntityPickupEvent.Pre ev) -> CommonEventHandler.onPlayerPickup(new LoaderEvents.ItemPickup(ev.getPlayer(), ev.getItemEntity())));
		// The adapter gives shared code the table name, a registry lookup and pool appending;
		// addPool writes straight into the event's table.
		bus.addListener((LootTableLoadEvent ev) -> CommonEventHandler.onLootTableLoad(new LoaderEvents.LootTableLoad()
		{
			@Override
			public Identifier getName()
			{
				return ev.getName();
			}

			@Override
			public HolderGetter.Provider registries()
			{
				return ev.getRegistries();
			}

			@Override
			public void addPool(LootPool pool)
			{
				ev.getTable().addPool(pool);
			}
		}));
		// The handler's boolean is written directly, so a false result also leaves the event not
		// cancelled.
		bus.addListener((EntityTeleportEvent.EnderEntity ev) -> ev.setCanceled(CommonEventHandler.checkToCancelTeleport(ev.getEntityLiving())));
		bus.addListener((EntityTeleportEvent.EnderPearl ev) -> ev.setCanceled(CommonEventHandler.checkToCancelTeleport(ev.getPlayer())));
		bus.addListener((EntityTeleportEvent.ChorusFruit ev) -> ev.setCanceled(CommonEventHandler.checkToCancelTeleport(ev.getEntityLiving())));
		bus.addListener(SpartanWeaponryNeoForge::anvilUpdate);
		bus.addListener((PlayerBrewedPotionEvent ev) -> CommonEventHandler.onBrewPotion(ev.getEntity(), ev.getStack()));
		bus.addListener(SpartanWeaponryNeoForge::rightClickBlock);
		// HIGH priority refreshes tag-dependent data before default-priority listeners of the same
		// event run.
		bus.addListener(EventPriority.HIGH, (TagsUpdatedEvent ev) -> ReloadResourceEventHandler.onUpdateTags());
		bus.addListener((RegisterCommandsEvent ev) -> ModCommands.registerCommands(ev.getDispatcher()));
		bus.addListener((LivingShieldBlockEvent ev) ->
		{
			// Blocking is only ever switched off here; when the trait does not cancel, the shield
			// event is left unchanged.
			if (MeleeBlockWeaponTrait.cancelsBlock(ev.getEntity(), ev.getDamageSource()))
				ev.setBlocked(false);
		});

		// config
		container.registerConfig(ModConfig.Type.LOCAL, Config.CONFIG_SPEC, "spartanweaponry-common.toml");
		// Common settings use a LOCAL config with an explicit file name, and client settings use a
		// CLIENT config under the default name.
		container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.CONFIG_SPEC);
	}

	private static void onConfig(ModConfig config)
	{
		// The file name and spec let Config tell which of the two registered configs changed.
		Config.onConfigChanged(config.getFileName(), config.getSpec());
	}

	private static void register(RegisterEvent ev)
	{
		// Asset Registry
		for (var registrar : Registrar.all())
		{
			// RegisterEvent fires once per registry, so each registrar adds entries only on the
			// event whose key matches its own.
			if (ev.getRegistryKey().equals(registrar.registryKey()))
			{
				for (var entry : registrar.getEntries())
				{
					// The supplier defers Registrar.create until NeoForge asks for that entry.
					ev.register(registrar.registryKey(), entry.getId(), () -> Registrar.create(entry));
				}
			}
		}

		// Conditions
		if (ev.getRegistryKey().equals(NeoForgeRegistries.Keys.CONDITION_CODECS))
		{
			// These ids under the spartanweaponry namespace are the condition types data files
			// refer to.
			ev.register(NeoForgeRegistries.Keys.CONDITION_CODECS, id("type_disabled"), () -> TypeDisabledConditionNeoForge.CODEC);
			ev.register(NeoForgeRegistries.Keys.CONDITION_CODECS, id("tag_not_empty"), () -> TagNotEmptyConditionNeoForge.CODEC);
		}

		// Loot Modifiers
		if (ev.getRegistryKey().equals(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
		{
			// The decapitate id ties global loot modifier data to DecapitateLootModifier's codec.
			ev.register(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, id("decapitate"), () -> DecapitateLootModifier.CODEC);
		}

		// Command Argument Types
		if (ev.getRegistryKey().equals(Registries.COMMAND_ARGUMENT_TYPE))
		{
			// ModCommands supplies name, class and info, and registerByClass also records the
			// class-to-info mapping in vanilla's ArgumentTypeInfos.
			ModCommands.registerArgumentTypes(new ModCommands.ArgumentRegistrar()
			{
				@Override
				public <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> void register(String name, Class<A> argumentClass, ArgumentTypeInfo<A, T> info)
				{
					ev.register(Registries.COMMAND_ARGUMENT_TYPE, id(name), () -> ArgumentTypeInfos.registerByClass(argumentClass, info));
				}
			});
		}
	}

	private static Identifier id(String path)
	{
		return Identifier.fromNamespaceAndPath("spartanweaponry", path);
	}

	private static void registerPayloads(RegisterPayloadHandlersEvent ev)
	{
		// "1" is the network version NeoForge compares between client and server for these
		// payloads, so changing any payload format means changing it.
		var r = ev.registrar("1");
		NetworkHandler.register(new NetworkHandler.PacketRegistrar()
		{
			@Override
			public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler)
			{
				// The adapter bridges server-bound payloads, wrapping NeoForge's context so shared
				// handlers see only PacketContext.
				r.playToServer(type, codec, (packet, ctx) -> handler.accept(packet, context(ctx)));
			}
		});
	}

	private static PacketContext context(IPayloadContext base)
	{
		// Forwards player lookup and work queuing to NeoForge's payload context and exposes
		// nothing else.
		return new PacketContext()
		{
			@Override
			public Player player()
			{
				return base.player();
			}

			@Override
			public void enqueueWork(Runnable runnable)
			{
				base.enqueueWork(runnable);
			}
		};
	}

	private static void registerCapabilities(RegisterCapabilitiesEvent event)
	{
		// The oil capability is offered on every registered item, so any stack can be queried,
		// while the quiver capability below goes only to QuiverBaseItem instances.
		event.registerItem(OIL_CAPABILITY, (stack, ctx) -> ModCapabilities.getOil(stack), BuiltInRegistries.ITEM.stream().toArray(Item[]::new));
		for (var item : BuiltInRegistries.ITEM)
		{
			if (item instanceof QuiverBaseItem)
			{
				event.registerItem(QUIVER_ITEM_CAPABILITY, (stack, ctx) -> ModCapabilities.getQuiver(stack), item);
			}
		}
	}

	private static void incomingDamage(LivingIncomingDamageEvent ev, boolean attack)
	{
		// Entity, source and amount are wrapped so the shared handler can change the amount or ask
		// to cancel.
		var damage = new LoaderEvents.IncomingDamage(ev.getEntity(), ev.getSource(), ev.getAmount());
		if (attack)
			CommonEventHandler.attackEvent(damage);
		else
			CommonEventHandler.onLivingHurt(damage);
		// The amount is always copied back, while cancellation is only ever set, never cleared, so
		// a cancel from another listener survives.
		ev.setAmount(damage.getAmount());
		if (damage.isCanceled())
		{
			ev.setCanceled(true);
		}
	}

	private static void anvilUpdate(AnvilUpdateEvent ev)
	{
		// The wrapper starts with the event's current XP and material cost, which the handler sees
		// as defaults.
		var update = new LoaderEvents.AnvilUpdate(ev.getLeft(), ev.getRight());
		update.setCost(ev.getXpCost());
		update.setMaterialCost(ev.getMaterialCost());
		CommonEventHandler.handleAnvilUpdate(update);
		// An empty output means the handler did not act, and the event keeps whatever output and
		// costs it already had.
		if (!update.getOutput().isEmpty())
		{
			ev.setOutput(update.getOutput());
			// The wrapper's cost is narrowed to int for the event.
			ev.setXpCost((int) update.getCost());
			ev.setMaterialCost(update.getMaterialCost());
		}
	}

	private static void rightClickBlock(PlayerInteractEvent.RightClickBlock ev)
	{
		var click = new LoaderEvents.RightClickBlock(ev.getEntity(), ev.getHand(), ev.getPos());
		CommonEventHandler.onItemRightClick(click);
		// PASS means the handler did not act; any other result cancels the event and reports that
		// result.
		if (click.getCancellationResult() != InteractionResult.PASS)
		{
			ev.setCancellationResult(click.getCancellationResult());
			ev.setCanceled(true);
		}
	}

	public record TypeDisabledConditionNeoForge(TypeDisabledCondition condition) implements ICondition
	{
		/**
		 * xmap wraps and unwraps the shared condition, so data files use the shared condition's
		 * format unchanged.
		 */
		public static final MapCodec<TypeDisabledConditionNeoForge> CODEC = TypeDisabledCondition.CODEC.xmap(TypeDisabledConditionNeoForge::new, TypeDisabledConditionNeoForge::condition);

		@Override
		public boolean test(IContext context)
		{
			// NeoForge's context is ignored, and the decision comes from the shared condition
			// alone.
			return condition.test();
		}

		@Override
		public MapCodec<? extends ICondition> codec()
		{
			return CODEC;
		}
	}
}
