// Stand-in, not Minecraft's code.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.Item;
public class DispenserBlock
{
	public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();
	public static void registerBehavior(Item item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item, behavior); }
	public static void registerProjectileBehavior(Item item) { registerBehavior(item, new ProjectileDispenseBehavior(item)); }
}
