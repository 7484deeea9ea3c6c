// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event.brewing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
public class PlayerBrewedPotionEvent extends Event
{
	private final Player entity;
	private final ItemStack stack;
	public PlayerBrewedPotionEvent(Player entity, ItemStack stack) { this.entity = entity; this.stack = stack; }
	public Player getEntity() { return entity; }
	public ItemStack getStack() { return stack; }
}
