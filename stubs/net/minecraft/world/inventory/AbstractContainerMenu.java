// Stand-in, not Minecraft's code.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu
{
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	/**
	 * Menu type is dropped here.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	// Merges into matching stacks first, then into empty slots that take the stack
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse)
	{
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
		{
			for (int i = 0; i < end - start && !stack.isEmpty(); i++)
			{
				Slot slot = slots.get(reverse ? end - 1 - i : start + i);
				ItemStack held = slot.getItem();
				if (pass == 0 ? held.isEmpty() || !ItemStack.isSameItemSameComponents(held, stack) : !held.isEmpty() || !slot.mayPlace(stack))
					continue;
				// Caps only by the stack's max size; Minecraft also caps by the slot's limit.
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
				slot.set(stack.copyWithCount(held.getCount() + moved));
				stack.shrink(moved);
			}
		}
		return stack.getCount() != before;
	}
}
