// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
/**
 * Not cancellable here, unlike NeoForge's event.
 */
public class AnvilUpdateEvent extends Event
{
	private final ItemStack left;
	private final ItemStack right;
	public AnvilUpdateEvent(ItemStack left, ItemStack right) { this.left = left; this.right = right; }
	public ItemStack getLeft() { return left; }
	public ItemStack getRight() { return right; }
	private ItemStack output = ItemStack.EMPTY;
	private int xpCost;
	private int materialCost;
	public ItemStack getOutput() { return output; }
	public void setOutput(ItemStack output) { this.output = output; }
	public int getXpCost() { return xpCost; }
	public void setXpCost(int xpCost) { this.xpCost = xpCost; }
	public int getMaterialCost() { return materialCost; }
	public void setMaterialCost(int materialCost) { this.materialCost = materialCost; }
}
