// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
public final class Items
{
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	/**
	 * Head and skull items are plain Items here, not block items as in Minecraft.
	 */
	public static final Item ZOMBIE_HEAD = register("zombie_head", new Item(new Item.Properties()));
	public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));
	public static final Item CREEPER_HEAD = register("creeper_head", new Item(new Item.Properties()));
	public static final Item PIGLIN_HEAD = register("piglin_head", new Item(new Item.Properties()));
	public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties()));
	public static final Item PLAYER_HEAD = register("player_head", new Item(new Item.Properties()));
	private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item); }
}
