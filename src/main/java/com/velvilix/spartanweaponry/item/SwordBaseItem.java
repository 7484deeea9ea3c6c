/*
 * Base melee weapon holding a fixed trait list. Traits are looked up by type name, and the melee
 * block trait makes right-click start using the item and makes the item answer SHIELD_BLOCK.
 */
package com.velvilix.spartanweaponry.item;

import com.velvilix.spartanweaponry.api.ToolAction;
import com.velvilix.spartanweaponry.api.trait.*;

import java.util.List;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class SwordBaseItem extends Item implements ToolAction.IToolActionItem
{
	private final List<WeaponTrait> traits;

	public SwordBaseItem(Properties properties, List<WeaponTrait> traits)
	{
		super(properties.stacksTo(1));
		this.traits = traits;
	}

	public WeaponTrait getTrait(String type)
	{
		// Returns the first trait of that type or null, so callers test for null to see whether
		// the trait is present.
		return traits.stream().filter(trait -> trait.getType().equals(type)).findFirst().orElse(null);
	}

	@Override
	public boolean canPerformToolAction(ItemStack stack, ToolAction action)
	{
		return action == ToolAction.SHIELD_BLOCK && getTrait(MeleeBlockWeaponTrait.TYPE) != null;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand)
	{
		if (getTrait(MeleeBlockWeaponTrait.TYPE) == null)
			return InteractionResult.PASS;
		// Starting use makes this stack the entity's use item, which cancelsBlock reads through
		// getUseItem.
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}
}
