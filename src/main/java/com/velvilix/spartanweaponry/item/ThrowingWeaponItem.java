package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.entity.ThrownWeaponEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/**
 * A throwable sword with no traits. Using it spawns a thrown weapon entity that carries one item
 * split from the held stack, and dispensers build the same entity through asProjectile.
 */
public class ThrowingWeaponItem extends SwordBaseItem implements ProjectileItem
{
	private final float thrownDamage;

	public ThrowingWeaponItem(Properties properties, float thrownDamage)
	{
		super(properties, List.of());
		this.thrownDamage = thrownDamage;
	}

	public float getThrownDamage()
	{
		return thrownDamage;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		ItemStack stack = player.getItemInHand(hand);
		// The entity spawns only on the server; the client still returns SUCCESS.
		if (!level.isClientSide())
		{
			// split(1) takes one item out of the hand, e.g. 16 knives become 15 held and 1 thrown.
			var thrown = new ThrownWeaponEntity(level, stack.split(1));
			thrown.setOwner(player);
			thrown.setPos(player.getX(), player.getY(), player.getZ());
			level.addFreshEntity(thrown);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public Projectile asProjectile(Level level, BlockPos pos, ItemStack stack)
	{
		// Copies one item rather than splitting, so this method does not shrink the given stack.
		var thrown = new ThrownWeaponEntity(level, stack.copyWithCount(1));
		thrown.setPos(pos.getX(), pos.getY(), pos.getZ());
		return thrown;
	}
}
