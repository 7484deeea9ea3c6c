// Stand-in, not Minecraft's code.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;
/** A command node: a literal word, or a named argument when type is set. */
public class ArgumentBuilder<S>
{
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;
	public Predicate<S> requirement = source -> true;
	private final String name;
	private final ArgumentType<?> type;
	public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) { children.add(argument); return this; }
	public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public boolean parse(String word, CommandContext<S> context) throws CommandSyntaxException
	{
		if (type == null)
			return word.equals(name);
		// Characters left in the word after type.parse are ignored, where Brigadier rejects an
		// argument not followed by a space or the end.
		context.withArgument(name, type.parse(new StringReader(word)));
		return true;
	}
}
