/*
 * Reads an entity's current race name from the Trinkets race capability, giving an empty string
 * when the entity has no race data or the lookup fails.
 */
package com.velvilix.spartanweaponry.util;

import net.minecraft.entity.Entity;

import xzeroair.trinkets.capabilities.Capabilities;
import xzeroair.trinkets.capabilities.race.EntityProperties;

public class TrinketsHelper 
{
	public static final String RACE_TITAN = "Titan";
	
	public static String getEntityRace(Entity entity)
	{
		try {
			EntityProperties raceProp = Capabilities.getEntityRace(entity);
			if (raceProp == null)
				return "";
			return raceProp.getCurrentRace().getName();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Lookup exceptions are printed and reported as no race, so callers get an empty
			// string instead of an exception.
			return "";
		}
	}
}
