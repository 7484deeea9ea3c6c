/*
 * Reads and writes a weapon's oil coating as the OIL_COATING data component on the wrapped stack,
 * so every change lands directly in that stack. The effect is stored by its registry key and read
 * back through ModOilEffects.REGISTRY.
 */
package com.velvilix.spartanweaponry.capability;

import com.velvilix.spartanweaponry.init.*;
import com.velvilix.spartanweaponry.util.WeaponOilEffect;

import net.minecraft.world.item.ItemStack;

public class OilHandler implements IOilHandler
{
	private final ItemStack stack;

	public OilHandler(ItemStack stack)
	{
		this.stack = stack;
	}

	public static boolean isOiled(ItemStack stack)
	{
		return stack.has(ModDataComponents.OIL_COATING.get());
	}

	@Override
	public boolean isOiled()
	{
		return isOiled(stack);
	}

	@Override
	public WeaponOilEffect getEffect()
	{
		var coating = stack.get(ModDataComponents.OIL_COATING.get());
		return ModOilEffects.REGISTRY.getValue(coating == null ? null : coating.effect());
	}

	@Override
	public int getUses()
	{
		var coating = stack.get(ModDataComponents.OIL_COATING.get());
		return coating == null ? 0 : coating.uses();
	}

	@Override
	public void setOil(WeaponOilEffect effect, int uses)
	{
		stack.set(ModDataComponents.OIL_COATING.get(), new ModDataComponents.OilCoating(ModOilEffects.REGISTRY.getKey(effect), uses));
	}

	@Override
	public void useOil()
	{
		// Example: 3 uses left becomes 2, which is written back with the same effect; 1 becomes 0,
		// so the component is removed. With no coating, getUses gives 0, which also leads to
		// removal.
		int uses = getUses() - 1;
		if (uses > 0)
			setOil(getEffect(), uses);
		else
			stack.remove(ModDataComponents.OIL_COATING.get());
	}
}
