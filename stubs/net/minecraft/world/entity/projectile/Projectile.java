// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
public abstract class Projectile extends Entity
{
	private Entity owner;
	protected Projectile(EntityType<?> type, Level level) { super(type, level); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }
	protected void onHitEntity(EntityHitResult result) {}
}
