// Stand-in, not Minecraft's code.
package net.minecraft.commands.synchronization;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;
public class ArgumentTypeInfos
{
	public static final Map<Class<?>, ArgumentTypeInfo<?, ?>> BY_CLASS = new HashMap<>();
	public static <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> ArgumentTypeInfo<A, T> registerByClass(Class<A> type, ArgumentTypeInfo<A, T> info)
	{
		BY_CLASS.put(type, info);
		return info;
	}
}
