// Stand-in, not Minecraft's code.
package com.mojang.brigadier;
public interface Message
{
	String getString();
}
