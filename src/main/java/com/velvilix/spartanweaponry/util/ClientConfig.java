/*
 * Builds the client config spec with two boolean options and mirrors them in public fields; these
 * keep their true defaults until Config.onConfigChanged copies the spec values in.
 */
package com.velvilix.spartanweaponry.util;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig
{
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	static final ModConfigSpec.ConfigValue<Boolean> CUSTOM_CROSSHAIR = BUILDER.define("customCrosshair", true);
	static final ModConfigSpec.ConfigValue<Boolean> QUIVER_HUD = BUILDER.define("quiverHud", true);
	public static final ModConfigSpec CONFIG_SPEC = BUILDER.build();

	public static boolean customCrosshair = true;
	public static boolean quiverHud = true;
}
