/*
 * Registers the oil_coating component that OilHandler stores on weapons; it records the oil
 * effect's registry id and the uses left.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.platform.Registrar;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public class ModDataComponents
{
	public static final Registrar<DataComponentType<?>> REGISTRAR = new Registrar<>(Registries.DATA_COMPONENT_TYPE);

	public static final Registrar.Entry<DataComponentType<OilCoating>> OIL_COATING = REGISTRAR.register("oil_coating", () -> DataComponentType.<OilCoating>builder().build());

	/**
	 * uses counts the hits left; OilHandler removes the component rather than storing 0.
	 */
	public record OilCoating(Identifier effect, int uses)
	{
	}
}
