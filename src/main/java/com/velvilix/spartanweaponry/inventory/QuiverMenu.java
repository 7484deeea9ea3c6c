/*
 * Container menu for a quiver. The first quiverSlots slots view the quiver's contents through its
 * handler, and the rest are the player's inventory. Shift-clicks move stacks between those two
 * ranges, and the menu stays valid while the quiver stack is not empty.
 */
package com.velvilix.spartanweaponry.inventory;

import com.velvilix.spartanweaponry.capability.IQuiverItemHandler;
import com.velvilix.spartanweaponry.init.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class QuiverMenu extends AbstractContainerMenu
{
	private final ItemStack quiver;
	private final int quiverSlots;

	public QuiverMenu(int id, Inventory inventory, RegistryFriendlyByteBuf data)
	{
		// Decodes the quiver stack from the buffer and builds the same menu as the direct
		// constructor.
		this(id, inventory, ItemStack.STREAM_CODEC.decode(data));
	}

	public QuiverMenu(int id, Inventory inventory, ItemStack quiver)
	{
		super(ModMenus.QUIVER.get(), id);
		this.quiver = quiver;
		// The stack must be a quiver, because getQuiver gives null otherwise.
		IQuiverItemHandler handler = ModCapabilities.getQuiver(quiver);
		quiverSlots = handler.getSlots();
		for (int i = 0; i < quiverSlots; i++)
			addSlot(new QuiverSlot(handler, i, 44 + i * 18, 20));
		for (int i = 0; i < inventory.getNonEquipmentItems().size(); i++)
			addSlot(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 109 : 33 + i / 9 * 18));
	}

	public static MenuProvider provider(ItemStack quiver)
	{
		return new MenuProvider()
		{
			@Override
			public Component getDisplayName()
			{
				return Component.translatable("container.spartanweaponry.quiver");
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player)
			{
				return new QuiverMenu(id, inventory, quiver);
			}
		};
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		Slot slot = slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem().copy();
		ItemStack moved = stack.copy();
		// Quiver slots go to the inventory; inventory arrows go to the quiver
		boolean done = index < quiverSlots ? moveItemStackTo(stack, quiverSlots, slots.size(), true) : moveItemStackTo(stack, 0, quiverSlots, false);
		if (!done)
			return ItemStack.EMPTY;
		// Writes back what did not move; for a quiver slot this rewrites the quiver's component.
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return moved;
	}

	@Override
	public boolean stillValid(Player player)
	{
		return !quiver.isEmpty();
	}

	private static class QuiverSlot extends Slot
	{
		private final IQuiverItemHandler handler;

		QuiverSlot(IQuiverItemHandler handler, int index, int x, int y)
		{
			// No container is passed, because getItem and set are routed through the handler
			// instead.
			super(null, index, x, y);
			this.handler = handler;
		}

		@Override
		public boolean mayPlace(ItemStack stack)
		{
			return stack.getItem() instanceof ArrowItem;
		}

		@Override
		public ItemStack getItem()
		{
			return handler.getStackInSlot(getContainerSlot());
		}

		@Override
		public void set(ItemStack stack)
		{
			handler.setStackInSlot(getContainerSlot(), stack);
		}
	}
}
