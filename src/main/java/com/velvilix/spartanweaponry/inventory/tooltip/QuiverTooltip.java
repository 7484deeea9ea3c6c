/*
 * Tooltip data listing the non-empty stacks held in a quiver, built by
 * QuiverBaseItem.getTooltipImage.
 */
package com.velvilix.spartanweaponry.inventory.tooltip;

import java.util.List;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public record QuiverTooltip(List<ItemStack> items) implements TooltipComponent
{
}
