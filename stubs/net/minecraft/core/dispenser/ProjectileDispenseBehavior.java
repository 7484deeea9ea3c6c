// Stand-in, not Minecraft's code.
package net.minecraft.core.dispenser;
import net.minecraft.world.item.*;
public class ProjectileDispenseBehavior implements DispenseItemBehavior
{
	private final ProjectileItem item;
	public ProjectileDispenseBehavior(Item item) { this.item = (ProjectileItem) item; }
	/**
	 * Spawns the projectile unfired, with no sound.
	 */
	public ItemStack dispense(BlockSource source, ItemStack stack) { source.level().addFreshEntity(item.asProjectile(source.level(), source.pos(), stack)); stack.shrink(1); return stack; }
}
