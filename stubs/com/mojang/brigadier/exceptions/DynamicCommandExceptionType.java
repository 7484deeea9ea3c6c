// Stand-in, not Minecraft's code.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
import java.util.function.Function;
public class DynamicCommandExceptionType
{
	private final Function<Object, Message> function;
	public DynamicCommandExceptionType(Function<Object, Message> function) { this.function = function; }
	public CommandSyntaxException create(Object argument) { return new CommandSyntaxException(function.apply(argument)); }
}
