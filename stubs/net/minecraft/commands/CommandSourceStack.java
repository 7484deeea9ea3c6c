// Stand-in, not Minecraft's code.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
public class CommandSourceStack
{
	private final ServerPlayer player;
	private final int permissionLevel;
	public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException
	{
		if (player == null)
			throw new CommandSyntaxException(Component.translatable("permissions.requires.player"));
		return player;
	}
	/**
	 * Prints to stdout; the real one messages the source and, if broadcast, operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
}
