// Stand-in, not Minecraft's code.
package net.minecraft.commands.synchronization;
import com.mojang.brigadier.arguments.ArgumentType;
public interface ArgumentTypeInfo<A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>>
{
	interface Template<A extends ArgumentType<?>> {}
}
