/*
 * Interns named tool actions so that each name maps to one shared instance, which lets callers
 * compare actions with ==, as SwordBaseItem does with SHIELD_BLOCK; items take part through
 * IToolActionItem.
 */
package com.velvilix.spartanweaponry.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.item.ItemStack;

public final class ToolAction
{
	/**
	 * Declared before SHIELD_BLOCK because static fields initialise in order, and get needs this
	 * map.
	 */
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();

	public static final ToolAction SHIELD_BLOCK = get("shield_block");

	private final String name;

	private ToolAction(String name)
	{
		this.name = name;
	}

	public static ToolAction get(String name)
	{
		return ACTIONS.computeIfAbsent(name, ToolAction::new);
	}

	public String name()
	{
		return name;
	}

	public interface IToolActionItem
	{
		boolean canPerformToolAction(ItemStack stack, ToolAction action);
	}
}
