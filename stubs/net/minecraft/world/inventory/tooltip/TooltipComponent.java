// Stand-in, not Minecraft's code.
package net.minecraft.world.inventory.tooltip;
public interface TooltipComponent
{
}
