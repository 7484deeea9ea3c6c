// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
public interface ProjectileItem
{
	Projectile asProjectile(Level level, BlockPos pos, ItemStack stack);
}
