/*
 * An item holding a supplier of its oil effect; getEffect calls the supplier on every request
 * instead of storing the result.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.util.WeaponOilEffect;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class WeaponOilItem extends Item
{
	private final Supplier<WeaponOilEffect> effect;

	public WeaponOilItem(Supplier<WeaponOilEffect> effect, Properties properties)
	{
		super(properties);
		this.effect = effect;
	}

	public WeaponOilEffect getEffect()
	{
		return effect.get();
	}
}
