// Stand-in, not Minecraft's code.
package net.minecraft.server.level;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class ServerPlayer extends Player
{
	private int containerCounter;
	public ServerPlayer(Level level) { super(level); }
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> data)
	{
		// Extra data is written, then discarded, not sent.
		data.accept(new RegistryFriendlyByteBuf());
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
	}
}
