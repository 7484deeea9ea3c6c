// Stand-in, not Minecraft's code.
package net.minecraft.network.chat;
import com.mojang.brigadier.Message;
public record Component(String key, Object... args) implements Message
{
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Gives key and arguments, untranslated.
	 */
	public String getString() { return key + (args.length == 0 ? "" : " " + java.util.Arrays.toString(args)); }
}
