// Stand-in host: loads the mod as NeoForge and a server would; not their code.
package host;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.velvilix.spartanweaponry.neoforge.SpartanWeaponryNeoForge;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
public class ExampleHost
{
	public final IEventBus modBus = BusBuilder.builder().build();
	public final ModContainer container = new ModContainer("spartanweaponry");
	public final Map<Identifier, JsonObject> recipes = new LinkedHashMap<>();
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	public static void main(String[] args) throws Exception
	{
		var host = boot();
		for (var registry : BuiltInRegistries.REGISTRY)
			System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals("spartanweaponry")).toList());
		System.out.println("recipes: " + host.recipes.keySet() + "\nloot modifiers: " + LootModifierManager.MODIFIERS.size());
	}
	// Loads the mod in NeoForge's order
	public static ExampleHost boot() throws Exception
	{
		var host = new ExampleHost();
		ModList.get().getLoadedMods().add("spartanweaponry");
		List.of(Items.AIR, NeoForgeRegistries.CONDITION_SERIALIZERS);
		new SpartanWeaponryNeoForge(host.modBus, host.container);
		host.modBus.post(new NewRegistryEvent());
		for (var registry : BuiltInRegistries.REGISTRY.stream().toList())
			host.modBus.post(new RegisterEvent(registry));
		host.modBus.post(new RegisterCapabilitiesEvent());
		host.modBus.post(new RegisterPayloadHandlersEvent());
		host.container.getConfigs().forEach(config -> host.modBus.post(new ModConfigEvent.Loading(config)));
		host.modBus.post(new FMLCommonSetupEvent()).queuedWork.forEach(Runnable::run);
		host.reload();
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(host.commands));
		return host;
	}
	// Loads the data as a server does: item tags, recipes whose conditions pass, global loot modifiers
	public void reload() throws Exception
	{
		Path data = Path.of(getClass().getClassLoader().getResource("data").toURI());
		Map<TagKey<Item>, List<Item>> tags = new HashMap<>();
		// A real server loads this tag from NeoForge's data; here it is fixed to the iron ingot
		// alone.
		tags.put(TagKey.create(Registries.ITEM, Identifier.parse("c:ingots/iron")), List.of(Items.IRON_INGOT));
		forEachJson(data, "tags/item", (id, json) -> tags.put(TagKey.create(Registries.ITEM, id), json.getAsJsonArray("values").asList().stream().map(value -> BuiltInRegistries.ITEM.getValue(Identifier.parse(value.getAsString()))).toList()));
		BuiltInRegistries.ITEM.bindTags(tags);
		var context = new ICondition.IContext()
		{
			public <T> boolean isTagLoaded(TagKey<T> key) { return !BuiltInRegistries.ITEM.getTagOrEmpty((TagKey<Item>) key).isEmpty(); }
		};
		recipes.clear();
		forEachJson(data, "recipe", (id, json) ->
		{
			// Every recipe here must carry a neoforge:conditions array, which NeoForge treats as
			// optional.
			if (json.getAsJsonArray("neoforge:conditions").asList().stream().map(JsonElement::getAsJsonObject).allMatch(c -> NeoForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.parse(c.get("type").getAsString())).decode(c).test(context)))
				recipes.put(id, json);
		});
		LootModifierManager.MODIFIERS.clear();
		// Reads one list and ignores any replace flag; NeoForge merges such lists from every data
		// pack.
		for (var entry : read(data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json")).getAsJsonArray("entries"))
		{
			var id = Identifier.parse(entry.getAsString());
			var json = read(data.resolve(id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"));
			LootModifierManager.MODIFIERS.add(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(Identifier.parse(json.get("type").getAsString())).decode(json));
		}
		NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
	}
	private static void forEachJson(Path data, String folder, BiConsumer<Identifier, JsonObject> action) throws Exception
	{
		for (Path namespace : Files.list(data).toList())
		{
			Path dir = namespace.resolve(folder);
			if (Files.isDirectory(dir))
			{
				for (Path file : Files.walk(dir).filter(f -> f.toString().endsWith(".json")).sorted().toList())
					action.accept(Identifier.fromNamespaceAndPath(namespace.getFileName().toString(), dir.relativize(file).toString().replace(".json", "")), read(file));
			}
		}
	}
	private static JsonObject read(Path file) throws Exception { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }
}
