// Stand-in, not Minecraft's code.
package net.minecraft.core.dispenser;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
public record BlockSource(ServerLevel level, BlockPos pos)
{
}
