/*
 * Game logic called from loader hooks. Oil coatings add damage, spend a charge and may inflict
 * ender disruption, and sword damage gets a config multiplier. The killing weapon is held between
 * death and drops, reach traits change the interaction range, quivers take picked-up arrows,
 * dungeon chests gain swords, and anvils and right-clicks apply oil. killingWeapon is the only
 * shared state.
 */
package com.velvilix.spartanweaponry.event;

import com.velvilix.spartanweaponry.api.trait.WeaponTrait;
import com.velvilix.spartanweaponry.capability.IOilHandler;
import com.velvilix.spartanweaponry.init.*;
import com.velvilix.spartanweaponry.item.*;
import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.util.Config;

import net.minecraft.resources.Identifier;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class CommonEventHandler
{
	private static final Identifier REACH_MODIFIER = ModSpartanWeaponry.id("reach");
	private static final Identifier SIMPLE_DUNGEON = Identifier.withDefaultNamespace("chests/simple_dungeon");

	// The weapon of the kill whose loot is being made, EMPTY between kills
	private static ItemStack killingWeapon = ItemStack.EMPTY;

	public static void attackEvent(LoaderEvents.IncomingDamage event)
	{
		ItemStack weapon = event.getSource().getWeaponItem();
		IOilHandler oil = weapon == null ? null : ModCapabilities.getOil(weapon);
		if (oil == null || !oil.isOiled())
			return;
		// Read before useOil, because spending the last charge removes the coating and its effect
		// with it.
		var effect = oil.getEffect();
		// Example: 6 damage with an oilDamageBonus of 2 becomes 8; the bonus is added whatever the
		// effect.
		event.setAmount(event.getAmount() + (float) Config.oilDamageBonus);
		oil.useOil();
		if (effect == ModOilEffects.ENDER.get())
			event.getEntity().addEffect(new MobEffectInstance(ModMobEffects.ENDER_DISRUPTION.get(), 100));
	}

	public static void onLivingHurt(LoaderEvents.IncomingDamage event)
	{
		ItemStack weapon = event.getSource().getWeaponItem();
		// Example: 7 damage with a damageMultiplier of 1.5 becomes 10.5; throwing weapons count
		// too, since they are SwordBaseItem subclasses.
		if (weapon != null && weapon.getItem() instanceof SwordBaseItem)
			event.setAmount(event.getAmount() * (float) Config.damageMultiplier);
	}

	public static void onLivingDeath(DamageSource source)
	{
		ItemStack weapon = source.getWeaponItem();
		// A copy is kept so that later changes to the weapon stack do not change what
		// getKillingWeapon returns while loot is made; onLivingDrops clears it afterwards.
		killingWeapon = weapon == null ? ItemStack.EMPTY : weapon.copy();
	}

	public static void onLivingDrops()
	{
		killingWeapon = ItemStack.EMPTY;
	}

	public static ItemStack getKillingWeapon()
	{
		return killingWeapon;
	}

	public static void onEquipmentChange(LoaderEvents.EquipmentChange event)
	{
		var range = event.entity().getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
		if (event.slot() != EquipmentSlot.MAINHAND || range == null)
			return;
		// Removed first, so switching between weapons, or to a non-weapon, leaves at most one
		// bonus under this id.
		range.removeModifier(REACH_MODIFIER);
		if (event.to().getItem() instanceof SwordBaseItem weapon && weapon.getTrait(WeaponTrait.REACH) != null)
			range.addTransientModifier(new AttributeModifier(REACH_MODIFIER, weapon.getTrait(WeaponTrait.REACH).getMagnitude(), AttributeModifier.Operation.ADD_VALUE));
	}

	public static void onPlayerPickup(LoaderEvents.ItemPickup event)
	{
		// findQuiver gives EMPTY when the player has no quiver, and getQuiver then gives null; the
		// item entity keeps whatever insertItem could not place.
		var quiver = ModCapabilities.getQuiver(QuiverBaseItem.findQuiver(event.player()));
		if (quiver != null)
			event.itemEntity().setItem(quiver.insertItem(event.itemEntity().getItem()));
	}

	public static void onLootTableLoad(LoaderEvents.LootTableLoad event)
	{
		if (!Config.addChestLoot || !event.getName().equals(SIMPLE_DUNGEON))
			return;
		var pool = LootPool.lootPool();
		// Every registered SwordBaseItem, throwing weapons included, becomes an entry of one new
		// pool.
		for (var weapon : ModItems.REGISTRAR.getEntries())
		{
			if (weapon.get() instanceof SwordBaseItem)
				pool.add(LootItem.lootTableItem(weapon.get()));
		}
		event.addPool(pool.build());
	}

	public static boolean checkToCancelTeleport(Entity entity)
	{
		return entity instanceof LivingEntity living && living.hasEffect(ModMobEffects.ENDER_DISRUPTION.get());
	}

	public static void handleAnvilUpdate(LoaderEvents.AnvilUpdate event)
	{
		// The left item must be oilable and the right one an oil item; otherwise the output is
		// cleared so no result shows.
		if (ModCapabilities.getOil(event.getLeft()) == null || !(event.getRight().getItem() instanceof WeaponOilItem oil))
		{
			event.setOutput(ItemStack.EMPTY);
			return;
		}
		// The left stack is copied, so this method does not change the input; the copy gets a full
		// Config.oilUses coating.
		ItemStack output = event.getLeft().copy();
		ModCapabilities.getOil(output).setOil(oil.getEffect(), Config.oilUses);
		event.setOutput(output);
		event.setCost(1);
		event.setMaterialCost(1);
	}

	public static void onBrewPotion(Player player, ItemStack stack)
	{
		player.awardStat(ModStats.POTIONS_BREWED.get(), stack.getCount());
	}

	public static void onItemRightClick(LoaderEvents.RightClickBlock event)
	{
		Player player = event.getPlayer();
		ItemStack held = player.getItemInHand(event.getHand());
		// Oil held in one hand coats the item in the other hand, e.g. oil in the off hand coats
		// the main-hand weapon.
		ItemStack other = player.getItemInHand(event.getHand() == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
		IOilHandler oil = ModCapabilities.getOil(other);
		if (held.getItem() instanceof WeaponOilItem oilItem && oil != null)
		{
			oil.setOil(oilItem.getEffect(), Config.oilUses);
			held.shrink(1);
			event.setCancellationResult(InteractionResult.SUCCESS);
		}
	}
}
