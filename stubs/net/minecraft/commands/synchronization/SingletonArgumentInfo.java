// Stand-in, not Minecraft's code.
package net.minecraft.commands.synchronization;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.function.Supplier;
public class SingletonArgumentInfo<A extends ArgumentType<?>> implements ArgumentTypeInfo<A, SingletonArgumentInfo<A>.Template>
{
	/**
	 * Drops the constructor, which the real info keeps.
	 */
	public static <T extends ArgumentType<?>> SingletonArgumentInfo<T> contextFree(Supplier<T> constructor) { return new SingletonArgumentInfo<>(); }
	public final class Template implements ArgumentTypeInfo.Template<A>
	{
	}
}
