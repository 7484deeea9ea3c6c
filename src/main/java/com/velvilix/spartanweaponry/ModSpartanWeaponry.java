/*
 * Holds the mod namespace and builds identifiers in it. init loads the registration holder
 * classes, and setup lets dispensers fire the iron throwing knife. setup reads a registered entry,
 * so it goes after init.
 */
package com.velvilix.spartanweaponry;

import com.velvilix.spartanweaponry.init.*;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.DispenserBlock;

public class ModSpartanWeaponry
{
	public static final String ID = "spartanweaponry";

	/**
	 * Joins the mod namespace with the path, e.g. "reach" becomes spartanweaponry:reach.
	 */
	public static Identifier id(String path)
	{
		return Identifier.fromNamespaceAndPath(ID, path);
	}

	public static void init()
	{
		// Reading each holder's registrar loads the holder and so adds its entries
		List.of(ModOilEffects.REGISTRAR, ModDataComponents.REGISTRAR, ModBlocks.BLOCKS, ModItems.REGISTRAR, ModEntities.REGISTRAR,
				ModMenus.REGISTRAR, ModMobEffects.REGISTRAR, ModStats.REGISTRAR);
	}

	public static void setup()
	{
		DispenserBlock.registerProjectileBehavior(ModItems.THROWING_KNIFE_IRON.get());
	}
}
