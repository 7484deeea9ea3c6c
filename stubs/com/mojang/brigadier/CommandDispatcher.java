// Stand-in, not Minecraft's code.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
/** Parses a command line word by word down the command tree. */
public class CommandDispatcher<S>
{
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();
	public void register(ArgumentBuilder<S> command) { roots.add(command); }
	public int execute(String input, S source) throws CommandSyntaxException
	{
		var context = new CommandContext<S>(source);
		ArgumentBuilder<S> node = new ArgumentBuilder<>("", null);
		node.children.addAll(roots);
		for (String word : input.trim().split(" +"))
		{
			CommandSyntaxException error = new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
			ArgumentBuilder<S> next = null;
			for (var child : node.children)
			{
				try
				{
					// The first child in registration order that parses wins; Brigadier prefers a
					// matching literal and otherwise compares all argument parses.
					if (next == null && child.requirement.test(source) && child.parse(word, context))
						next = child;
				}
				catch (CommandSyntaxException e)
				{
					error = e;
				}
			}
			if (next == null)
				throw error;
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
		return node.command.run(context);
	}
}
