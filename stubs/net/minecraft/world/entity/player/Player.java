// Stand-in for Minecraft's Player; not the real code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Player(Level level)
	{
		super(level);
	}

	public Inventory getInventory()
	{
		return inventory;
	}
}
