// Stand-in, not Minecraft's code.
package net.minecraft.world.inventory;
import net.neoforged.neoforge.network.IContainerFactory;
public class MenuType<T extends AbstractContainerMenu>
{
	/**
	 * Discards the factory.
	 */
	public MenuType(IContainerFactory<T> factory) {}
}
