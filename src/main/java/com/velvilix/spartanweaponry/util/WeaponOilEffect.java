/*
 * Holds an oil's name and integer color, both fixed when constructed.
 */
package com.velvilix.spartanweaponry.util;

public class WeaponOilEffect
{
	private final String name;
	private final int color;
	
	public WeaponOilEffect(String oilName, int oilColor)
	{
		name = oilName;
		color = oilColor;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getColor()
	{
		return color;
	}
}
