/*
 * Registers the quiver menu type, which the platform layer builds from a QuiverMenu constructor
 * reference.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.inventory.QuiverMenu;
import com.velvilix.spartanweaponry.platform.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;

public class ModMenus
{
	public static final Registrar<MenuType<?>> REGISTRAR = new Registrar<>(Registries.MENU);

	/**
	 * QuiverMenu's constructor reads this entry, so this registration must be done before any
	 * quiver menu is made.
	 */
	public static final Registrar.Entry<MenuType<QuiverMenu>> QUIVER = REGISTRAR.register("quiver", () -> Platform.INSTANCE.createMenuType(QuiverMenu::new));
}
