// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class EventHooks
{
	/**
	 * Returns the charge unchanged; fires no event.
	 */
	public static int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo) { return charge; }
}
