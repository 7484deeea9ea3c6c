/*
 * Registers the thrown weapon entity type, built from ThrownWeaponEntity's type-and-level
 * constructor, which leaves the carried weapon empty.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.entity.ThrownWeaponEntity;
import com.velvilix.spartanweaponry.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;

public class ModEntities
{
	public static final Registrar<EntityType<?>> REGISTRAR = new Registrar<>(Registries.ENTITY_TYPE);

	public static final Registrar.Entry<EntityType<ThrownWeaponEntity>> THROWN_WEAPON = REGISTRAR.register("thrown_weapon", () -> new EntityType<>(ThrownWeaponEntity::new));
}
