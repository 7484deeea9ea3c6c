// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Entity
{
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public ItemStack getWeaponItem() { return null; }
	/**
	 * Only sets a flag; Minecraft also removes the entity from its level.
	 */
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
}
