// Stand-in, not Minecraft's code.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringReader
{
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public char read() { return string.charAt(cursor++); }
	public String readUnquotedString()
	{
		int start = cursor;
		while (canRead() && String.valueOf(peek()).matches("[\\w.+-]"))
			read();
		return string.substring(start, cursor);
	}
	public int readInt() throws CommandSyntaxException
	{
		// Overflowing digits throw NumberFormatException here, not Brigadier's invalid-integer
		// syntax error.
		String number = readUnquotedString();
		if (!number.matches("-?\\d+"))
			throw new CommandSyntaxException(() -> "Invalid integer '" + number + "'");
		return Integer.parseInt(number);
	}
}
