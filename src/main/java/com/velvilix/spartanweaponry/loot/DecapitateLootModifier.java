/*
 * Adds a mob head to the drops of a kill made with a weapon that has the decapitate trait. doApply
 * takes the victim from the loot context and looks up its head in a fixed entity table. It then
 * checks the stack returned by CommonEventHandler.getKillingWeapon, so that stack must be set for
 * the kill before loot is generated. CODEC carries only the shared loot conditions.
 */
package com.velvilix.spartanweaponry.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanweaponry.api.trait.WeaponTrait;
import com.velvilix.spartanweaponry.event.CommonEventHandler;
import com.velvilix.spartanweaponry.init.ModItems;
import com.velvilix.spartanweaponry.item.SwordBaseItem;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.*;

public class DecapitateLootModifier extends LootModifier
{
	public static final MapCodec<DecapitateLootModifier> CODEC = RecordCodecBuilder.mapCodec(instance -> codecStart(instance).apply(instance, DecapitateLootModifier::new));

	/**
	 * Entity types missing from this table give null, so their kills get no head; the suppliers
	 * are read only when loot is applied.
	 */
	private static final Map<EntityType<?>, Supplier<? extends Item>> HEADS = Map.of(
			EntityType.ZOMBIE, () -> Items.ZOMBIE_HEAD,
			EntityType.SKELETON, () -> Items.SKELETON_SKULL,
			EntityType.CREEPER, () -> Items.CREEPER_HEAD,
			EntityType.PIGLIN, () -> Items.PIGLIN_HEAD,
			EntityType.WITHER_SKELETON, () -> Items.WITHER_SKELETON_SKULL,
			EntityType.PLAYER, () -> Items.PLAYER_HEAD,
			EntityType.BLAZE, ModItems.BLAZE_HEAD);

	public DecapitateLootModifier(LootItemCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
	{
		var victim = context.getOptionalParameter(LootContextParams.THIS_ENTITY);
		var head = victim == null ? null : HEADS.get(victim.getType());
		// The weapon must be a SwordBaseItem carrying the trait, and a head already among the
		// drops is not added a second time.
		if (head != null && CommonEventHandler.getKillingWeapon().getItem() instanceof SwordBaseItem weapon
				&& weapon.getTrait(WeaponTrait.DECAPITATE.getType()) != null && generatedLoot.stream().noneMatch(stack -> stack.is(head.get())))
			generatedLoot.add(new ItemStack(head.get()));
		return generatedLoot;
	}

	@Override
	public MapCodec<? extends IGlobalLootModifier> codec()
	{
		return CODEC;
	}
}
