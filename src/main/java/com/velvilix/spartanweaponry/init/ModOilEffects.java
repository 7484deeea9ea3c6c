/*
 * Creates the oil effect registry through the platform layer with none as its default key, then
 * registers none and ender into it. Coatings and commands look effects up in it by id.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.platform.*;
import com.velvilix.spartanweaponry.util.WeaponOilEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class ModOilEffects
{
	public static final ResourceKey<Registry<WeaponOilEffect>> KEY = ResourceKey.createRegistryKey(ModSpartanWeaponry.id("oil_effect"));
	/**
	 * Declared after KEY, which it needs, because static fields initialise in order.
	 */
	public static final Registry<WeaponOilEffect> REGISTRY = Platform.INSTANCE.createRegistry(KEY, ModSpartanWeaponry.id("none"));
	public static final Registrar<WeaponOilEffect> REGISTRAR = new Registrar<>(KEY);

	public static final Registrar.Entry<WeaponOilEffect> NONE = REGISTRAR.register("none", () -> new WeaponOilEffect("none", 0xFFFFFF));
	public static final Registrar.Entry<WeaponOilEffect> ENDER = REGISTRAR.register("ender", () -> new WeaponOilEffect("ender", 0x1E6E5A));
}
