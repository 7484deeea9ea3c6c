// Stand-in for Minecraft's tooltip image data; not the real code.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent
{
}
