// Stand-in, not NeoForge's code.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.Dist;
public class FMLEnvironment
{
	/**
	 * Starts as CLIENT; NeoForge sets the actual side.
	 */
	public static Dist dist = Dist.CLIENT;
	public static Dist getDist() { return dist; }
}
