// Stand-in, not Minecraft's code.
package net.minecraft.world.phys;
import net.minecraft.world.entity.Entity;
public record EntityHitResult(Entity getEntity)
{
}
