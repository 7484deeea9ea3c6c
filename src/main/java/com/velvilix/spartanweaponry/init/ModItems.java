/*
 * Registers the mod's items; each sword gets a fixed trait list that decides its behaviour in
 * other classes.
 */
package com.velvilix.spartanweaponry.init;

import com.velvilix.spartanweaponry.api.trait.*;
import com.velvilix.spartanweaponry.item.*;
import com.velvilix.spartanweaponry.platform.Registrar;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;

public class ModItems
{
	public static final Registrar<Item> REGISTRAR = new Registrar<>(Registries.ITEM);

	/**
	 * The melee block trait lets this longsword be raised with right-click and makes it answer the
	 * SHIELD_BLOCK tool action.
	 */
	public static final Registrar.Entry<SwordBaseItem> LONGSWORD_IRON = REGISTRAR.register("longsword_iron", () -> new SwordBaseItem(new Item.Properties(), List.of(new MeleeBlockWeaponTrait())));
	public static final Registrar.Entry<SwordBaseItem> BATTLEAXE_IRON = REGISTRAR.register("battleaxe_iron", () -> new SwordBaseItem(new Item.Properties(), List.of(WeaponTrait.DECAPITATE)));
	/**
	 * Reach 1.0 is added to the holder's interaction range while the spear is in the main hand.
	 */
	public static final Registrar.Entry<SwordBaseItem> SPEAR_IRON = REGISTRAR.register("spear_iron", () -> new SwordBaseItem(new Item.Properties(), List.of(new WeaponTrait(WeaponTrait.REACH, 1.0))));
	/**
	 * Deals 4.0 damage when it hits as a thrown entity; held stacks cap at 16.
	 */
	public static final Registrar.Entry<ThrowingWeaponItem> THROWING_KNIFE_IRON = REGISTRAR.register("throwing_knife_iron", () -> new ThrowingWeaponItem(new Item.Properties().stacksTo(16), 4.0f));
	/**
	 * Four arrow slots; QuiverBaseItem forces a stack size of 1.
	 */
	public static final Registrar.Entry<QuiverBaseItem> QUIVER_ARROW_SMALL = REGISTRAR.register("quiver_arrow_small", () -> new QuiverBaseItem(new Item.Properties(), 4));
	public static final Registrar.Entry<WeaponOilItem> WEAPON_OIL = REGISTRAR.register("weapon_oil", () -> new WeaponOilItem(ModOilEffects.ENDER, new Item.Properties().stacksTo(16)));
	public static final Registrar.Entry<BlockItem> BLAZE_HEAD = REGISTRAR.register("blaze_head", () -> new BlockItem(ModBlocks.BLAZE_HEAD.get(), new Item.Properties()));
}
