/*
 * Registers the harmful ender disruption effect, which oiled ender hits apply and
 * checkToCancelTeleport looks for.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.*;

public class ModMobEffects
{
	public static final Registrar<MobEffect> REGISTRAR = new Registrar<>(Registries.MOB_EFFECT);

	// Keeps its bearer from teleporting
	public static final Registrar.Entry<MobEffect> ENDER_DISRUPTION = REGISTRAR.register("ender_disruption", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x1E6E5A));
}
