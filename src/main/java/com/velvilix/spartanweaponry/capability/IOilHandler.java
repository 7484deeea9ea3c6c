package com.velvilix.spartanweaponry.capability;

import com.velvilix.spartanweaponry.util.WeaponOilEffect;

public interface IOilHandler
{
	boolean isOiled();

	WeaponOilEffect getEffect();

	int getUses();

	void setOil(WeaponOilEffect effect, int uses);

	// Uses one charge; the coating goes when none is left
	void useOil();
}
