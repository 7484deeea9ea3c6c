/*
 * Loader-neutral event objects passed to CommonEventHandler. The damage, anvil and right-click
 * events carry values that handlers change through setters. The records and LootTableLoad only
 * describe the event or offer a way to add loot pools.
 */
package com.velvilix.spartanweaponry.event;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootPool;

public class LoaderEvents
{
	public static class IncomingDamage
	{
		private final LivingEntity entity;
		private final DamageSource source;
		/**
		 * Starts as the incoming damage and is changed in place, so a handler sees any change made
		 * by earlier handlers on the same object.
		 */
		private float amount;
		private boolean canceled;

		public IncomingDamage(LivingEntity entity, DamageSource source, float amount)
		{
			this.entity = entity;
			this.source = source;
			this.amount = amount;
		}

		public LivingEntity getEntity()
		{
			return entity;
		}

		public DamageSource getSource()
		{
			return source;
		}

		public float getAmount()
		{
			return amount;
		}

		public void setAmount(float amount)
		{
			this.amount = amount;
		}

		public boolean isCanceled()
		{
			return canceled;
		}
	}

	/**
	 * from is the stack that was in the slot and to is the new one; onEquipmentChange reads only
	 * to.
	 */
	public record EquipmentChange(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to)
	{
	}

	public record ItemPickup(Player player, ItemEntity itemEntity)
	{
	}

	public interface LootTableLoad
	{
		Identifier getName();

		HolderGetter.Provider registries();

		void addPool(LootPool pool);
	}

	public static class AnvilUpdate
	{
		private final ItemStack left;
		private final ItemStack right;
		/**
		 * EMPTY until a handler sets it; handleAnvilUpdate also sets it back to EMPTY when the
		 * inputs do not match.
		 */
		private ItemStack output = ItemStack.EMPTY;
		/**
		 * Held as a long, while materialCost is an int; handleAnvilUpdate sets both to 1.
		 */
		private long cost;
		private int materialCost;

		public AnvilUpdate(ItemStack left, ItemStack right)
		{
			this.left = left;
			this.right = right;
		}

		public ItemStack getLeft()
		{
			return left;
		}

		public ItemStack getRight()
		{
			return right;
		}

		public ItemStack getOutput()
		{
			return output;
		}

		public void setOutput(ItemStack output)
		{
			this.output = output;
		}

		public long getCost()
		{
			return cost;
		}

		public void setCost(long cost)
		{
			this.cost = cost;
		}

		public int getMaterialCost()
		{
			return materialCost;
		}

		public void setMaterialCost(int materialCost)
		{
			this.materialCost = materialCost;
		}
	}

	public static class RightClickBlock
	{
		private final Player player;
		private final InteractionHand hand;
		/**
		 * PASS until a handler sets another result; onItemRightClick sets SUCCESS after applying
		 * oil.
		 */
		private InteractionResult cancellationResult = InteractionResult.PASS;

		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos)
		{
			this.player = player;
			this.hand = hand;
		}

		public Player getPlayer()
		{
			return player;
		}

		public InteractionHand getHand()
		{
			return hand;
		}

		public InteractionResult getCancellationResult()
		{
			return cancellationResult;
		}

		public void setCancellationResult(InteractionResult result)
		{
			cancellationResult = result;
		}
	}
}
