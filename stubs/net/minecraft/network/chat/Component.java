// Stand-in for Minecraft's chat Component; not the real code.
package net.minecraft.network.chat;

public record Component(String text, String key, Object... args)
{
	public static Component literal(String text)
	{
		return new Component(text, null);
	}

	public static Component translatable(String key, Object... args)
	{
		return new Component(null, key, args);
	}

	public String getString()
	{
		return key == null ? text : key;
	}
}
