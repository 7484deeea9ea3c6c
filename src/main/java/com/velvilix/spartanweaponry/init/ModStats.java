/*
 * Registers the potions_brewed custom stat, whose value is its own identifier; onBrewPotion awards
 * it by the count of the brewed stack.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public class ModStats
{
	public static final Registrar<Identifier> REGISTRAR = new Registrar<>(Registries.CUSTOM_STAT);

	public static final Registrar.Entry<Identifier> POTIONS_BREWED = REGISTRAR.register("potions_brewed", () -> ModSpartanWeaponry.id("potions_brewed"));
}
