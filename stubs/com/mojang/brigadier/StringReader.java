// Stand-in, not Minecraft's code.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringReader
{
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public String readUnquotedString()
	{
		int start = cursor;
		while (cursor < string.length() && string.charAt(cursor) != ' ')
			cursor++;
		return string.substring(start, cursor);
	}
	public int readInt() throws CommandSyntaxException
	{
		String number = readUnquotedString();
		if (!number.matches("-?\\d+"))
			throw new CommandSyntaxException(() -> "Invalid integer '" + number + "'");
		return Integer.parseInt(number);
	}
}
