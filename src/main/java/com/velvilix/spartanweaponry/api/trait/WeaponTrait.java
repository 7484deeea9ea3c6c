/*
 * Pairs a trait type name with a magnitude; SwordBaseItem looks traits up by type, and the REACH
 * magnitude becomes the interaction range bonus.
 */
package com.velvilix.spartanweaponry.api.trait;

public class WeaponTrait
{
	public static final String REACH = "reach";
	public static final WeaponTrait DECAPITATE = new WeaponTrait("decapitate", 0);

	private final String type;
	private final double magnitude;

	public WeaponTrait(String type, double magnitude)
	{
		this.type = type;
		this.magnitude = magnitude;
	}

	public String getType()
	{
		return type;
	}

	public double getMagnitude()
	{
		return magnitude;
	}
}
