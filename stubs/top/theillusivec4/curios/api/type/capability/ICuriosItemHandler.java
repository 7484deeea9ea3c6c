// Stand-in for a Curios inventory: stacks by slot identifier and index; not the real code.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler
{
	private final LivingEntity wearer;
	private final Map<String, ItemStack> stacks = new TreeMap<>();

	public ICuriosItemHandler(LivingEntity wearer)
	{
		this.wearer = wearer;
	}

	public void setEquippedCurio(String identifier, int index, ItemStack stack)
	{
		stacks.put(identifier + "#" + index, stack);
	}

	public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter)
	{
		return stacks.entrySet().stream().filter(e -> !e.getValue().isEmpty() && filter.test(e.getValue())).findFirst().map(e ->
		{
			String[] slot = e.getKey().split("#");
			return new SlotResult(new SlotContext(slot[0], wearer, Integer.parseInt(slot[1])), e.getValue());
		});
	}
}
