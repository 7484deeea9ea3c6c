// Stand-in, not Curios' code.
package top.theillusivec4.curios.api.type.capability;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
public class ICuriosItemHandler
{
	private final List<SlotResult> slots = new ArrayList<>();
	/**
	 * Creates the slot if it is absent, unlike Curios, which only fills slots the entity already
	 * has.
	 */
	public void setEquippedCurio(String identifier, int index, ItemStack stack)
	{
		slots.removeIf(slot -> slot.identifier().equals(identifier) && slot.index() == index);
		slots.add(new SlotResult(identifier, index, stack));
	}
	public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) { return slots.stream().filter(slot -> !slot.stack().isEmpty() && filter.test(slot.stack())).findFirst(); }
}
