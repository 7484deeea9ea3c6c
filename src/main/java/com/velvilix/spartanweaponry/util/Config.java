/*
 * Builds the common config spec and mirrors every option in a public static field that other code
 * reads directly. The fields start at the spec's defaults and are refreshed only by
 * onConfigChanged. Given ClientConfig's spec, that method fills ClientConfig's fields instead.
 * Callers therefore see a new value only after a config event reaches it.
 */
package com.velvilix.spartanweaponry.util;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	private static final ModConfigSpec.ConfigValue<List<String>> DISABLED_RECIPE_TYPES = BUILDER.define("disabledRecipeTypes", List.of());
	private static final ModConfigSpec.ConfigValue<Double> DAMAGE_MULTIPLIER = BUILDER.define("damageMultiplier", 1.0);
	private static final ModConfigSpec.ConfigValue<Double> OIL_DAMAGE_BONUS = BUILDER.define("oilDamageBonus", 2.0);
	private static final ModConfigSpec.ConfigValue<Integer> OIL_USES = BUILDER.define("oilUses", 20);
	private static final ModConfigSpec.ConfigValue<Boolean> ADD_CHEST_LOOT = BUILDER.define("addChestLoot", true);
	public static final ModConfigSpec CONFIG_SPEC = BUILDER.build();

	public static List<String> disabledRecipeTypes = List.of();
	public static double damageMultiplier = 1.0;
	public static double oilDamageBonus = 2.0;
	public static int oilUses = 20;
	public static boolean addChestLoot = true;

	public static void onConfigChanged(String fileName, ModConfigSpec spec)
	{
		// Specs are matched by identity, so a spec from neither class changes no field.
		if (spec == CONFIG_SPEC)
		{
			disabledRecipeTypes = DISABLED_RECIPE_TYPES.get();
			damageMultiplier = DAMAGE_MULTIPLIER.get();
			oilDamageBonus = OIL_DAMAGE_BONUS.get();
			oilUses = OIL_USES.get();
			addChestLoot = ADD_CHEST_LOOT.get();
		}
		else if (spec == ClientConfig.CONFIG_SPEC)
		{
			ClientConfig.customCrosshair = ClientConfig.CUSTOM_CROSSHAIR.get();
			ClientConfig.quiverHud = ClientConfig.QUIVER_HUD.get();
		}
	}
}
