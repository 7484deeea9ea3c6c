// Stand-in, not Minecraft's code.
package net.minecraft.world.item;
public class ArrowItem extends Item
{
	public ArrowItem(Properties properties) { super(properties); }
}
