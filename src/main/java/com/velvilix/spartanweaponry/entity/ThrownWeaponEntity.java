/*
 * A projectile that carries one thrown weapon stack. On hitting an entity, it deals the item's
 * thrown damage to a living target on the server, then drops the carried stack as an item entity
 * and removes itself.
 */
package com.velvilix.spartanweaponry.entity;

import com.velvilix.spartanweaponry.init.ModEntities;
import com.velvilix.spartanweaponry.item.ThrowingWeaponItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownWeaponEntity extends Projectile
{
	/**
	 * Stays EMPTY when the type-only constructor is used, as by ModEntities; onHitEntity then
	 * deals no damage.
	 */
	private ItemStack weapon = ItemStack.EMPTY;

	public ThrownWeaponEntity(EntityType<? extends ThrownWeaponEntity> type, Level level)
	{
		super(type, level);
	}

	public ThrownWeaponEntity(Level level, ItemStack weapon)
	{
		this(ModEntities.THROWN_WEAPON.get(), level);
		this.weapon = weapon;
	}

	@Override
	public ItemStack getWeaponItem()
	{
		return weapon;
	}

	@Override
	protected void onHitEntity(EntityHitResult result)
	{
		if (result.getEntity() instanceof LivingEntity target && level() instanceof ServerLevel server && weapon.getItem() instanceof ThrowingWeaponItem item)
			target.hurtServer(server, new DamageSource(this, getOwner()), item.getThrownDamage());
		// Runs for every entity hit, living or not, so the weapon drops back even when no damage
		// was dealt.
		level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), weapon));
		discard();
	}
}
