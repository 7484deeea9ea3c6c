/*
 * Marks a sword that can block in melee; cancelsBlock is true only when the entity is blocking
 * with a SwordBaseItem that has this trait and the hit comes directly from a projectile.
 */
package com.velvilix.spartanweaponry.api.trait;

import com.velvilix.spartanweaponry.item.SwordBaseItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class MeleeBlockWeaponTrait extends WeaponTrait
{
	public static final String TYPE = "melee_block";

	public MeleeBlockWeaponTrait()
	{
		super(TYPE, 0);
	}

	public static boolean cancelsBlock(LivingEntity entity, DamageSource source)
	{
		return entity.isBlocking() && entity.getUseItem().getItem() instanceof SwordBaseItem weapon
				&& weapon.getTrait(TYPE) != null && source.getDirectEntity() instanceof Projectile;
	}
}
