/*
 * Boots the mod once through ExampleHost, then tests each job by building entities in one shared
 * ServerLevel and posting events or calling the game methods the mod hooks. Helpers equip items,
 * read oil capabilities, scan the level for drops and push config values through a real reload
 * event. The level, the static player, Config fields, ModList entries and bus listeners are
 * shared, so changes a test makes stay unless it undoes them.
 */
package com.velvilix.spartanweaponry.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.velvilix.spartanweaponry.ModSpartanWeaponry;
import com.velvilix.spartanweaponry.api.ToolAction;
import com.velvilix.spartanweaponry.capability.IOilHandler;
import com.velvilix.spartanweaponry.event.CommonEventHandler;
import com.velvilix.spartanweaponry.init.*;
import com.velvilix.spartanweaponry.inventory.QuiverMenu;
import com.velvilix.spartanweaponry.neoforge.SpartanWeaponryNeoForge;
import com.velvilix.spartanweaponry.network.AccessQuiverPacket;
import com.velvilix.spartanweaponry.util.*;

import host.ExampleHost;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * The common jobs: the example host loads the mod, then the game's events are posted.
 */
class ModJobsTest
{
	static ExampleHost host;
	/**
	 * Created at class load, before boot, and used by many tests, so entities and equipment from
	 * earlier tests remain.
	 */
	static ServerLevel level = new ServerLevel();
	static ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void boot() throws Exception
	{
		host = ExampleHost.boot();
	}

	static <T extends Event> T post(T event)
	{
		return NeoForge.EVENT_BUS.post(event);
	}

	static LivingEntity mob(EntityType<LivingEntity> type)
	{
		// Adding the mob to the level lets dropped and the knife test find entities through
		// getAllEntities.
		var mob = new LivingEntity(type, level);
		level.addFreshEntity(mob);
		return mob;
	}

	static ItemStack hold(LivingEntity entity, EquipmentSlot slot, Item item, int count)
	{
		entity.setItemSlot(slot, new ItemStack(item, count));
		return entity.getItemBySlot(slot);
	}

	static IOilHandler oil(ItemStack stack)
	{
		return ModCapabilities.getOil(stack);
	}

	/**
	 * Scans every entity in the shared level, so a matching drop left by an earlier test also
	 * counts.
	 */
	static boolean dropped(Item item)
	{
		return level.getAllEntities().stream().anyMatch(entity -> entity instanceof ItemEntity drop && drop.getItem().is(item));
	}

	@SuppressWarnings("unchecked")
	static <T> void reloadConfig(int index, String path, T value)
	{
		// Index 0 is the common config and 1 the client one, as configReloadsReachBothConfigs
		// shows; posting Reloading lets Config.onConfigChanged copy the value into static fields,
		// where it stays for later tests.
		var config = host.container.getConfigs().get(index);
		((ModConfigSpec.ConfigValue<T>) config.getSpec().getValues().get(path)).set(value);
		host.modBus.post(new ModConfigEvent.Reloading(config));
	}

	@Test
	void loadingRegistersContentCodecsPayloadCapabilitiesAndConfigs()
	{
		assertSame(ModOilEffects.NONE.get(), ModOilEffects.REGISTRY.getValue(ModSpartanWeaponry.id("fire")));
		assertEquals(2, NeoForgeRegistries.CONDITION_SERIALIZERS.keySet().size());
		assertTrue(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.containsKey(ModSpartanWeaponry.id("decapitate")));
		assertEquals(1, ArgumentTypeInfos.BY_CLASS.size());
		assertTrue(PayloadRegistrar.TO_SERVER.containsKey(AccessQuiverPacket.TYPE));
		var quiver = new ItemStack(ModItems.QUIVER_ARROW_SMALL.get());
		var sword = new ItemStack(ModItems.LONGSWORD_IRON.get());
		assertNotNull(quiver.getCapability(SpartanWeaponryNeoForge.QUIVER_ITEM_CAPABILITY));
		assertNull(sword.getCapability(SpartanWeaponryNeoForge.QUIVER_ITEM_CAPABILITY));
		assertNotNull(sword.getCapability(SpartanWeaponryNeoForge.OIL_CAPABILITY));
	}

	@Test
	void configReloadsReachBothConfigs()
	{
		reloadConfig(0, "oilUses", 5);
		reloadConfig(1, "quiverHud", false);
		assertEquals(5, Config.oilUses);
		assertFalse(ClientConfig.quiverHud);
	}

	@Test
	void disabledTypesDropTheirRecipesAndTagsAnswerFromTheLoadedTags() throws Exception
	{
		assertTrue(LoadedTags.isPopulated(TagKey.create(Registries.ITEM, Identifier.parse("c:ingots/iron"))));
		assertEquals(4, host.recipes.size());
		// The new setting reaches recipes through host.reload; after it, spear_iron is missing
		// from the four recipes loaded before, and spear stays disabled for later tests.
		reloadConfig(0, "disabledRecipeTypes", List.of("spear"));
		host.reload();
		assertFalse(host.recipes.containsKey(ModSpartanWeaponry.id("spear_iron")));
	}

	@Test
	void oiledHitGainsBonusUsesChargeDisruptsAndIsScaled()
	{
		// One use only, so the single hit below spends it and the axe ends unoiled.
		oil(hold(player, EquipmentSlot.MAINHAND, ModItems.BATTLEAXE_IRON.get(), 1)).setOil(ModOilEffects.ENDER.get(), 1);
		Config.damageMultiplier = 2;
		var zombie = mob(EntityType.ZOMBIE);
		zombie.hurtServer(level, new DamageSource(player, player), 3);
		// 3 damage plus the default oil bonus of 2 is 5, doubled by damageMultiplier to 10, so
		// health goes from 20 to 10.
		assertEquals(20 - (3 + 2) * 2, zombie.getHealth());
		assertEquals(100, zombie.getEffect(ModMobEffects.ENDER_DISRUPTION.get()).getDuration());
		assertFalse(oil(player.getMainHandItem()).isOiled());
		// Reset by hand since the field is shared; a failed assertion above skips this line.
		Config.damageMultiplier = 1;
	}

	@Test
	void meleeBlockParriesBlowsButNotProjectiles()
	{
		var skeleton = mob(EntityType.SKELETON);
		var sword = hold(skeleton, EquipmentSlot.MAINHAND, ModItems.LONGSWORD_IRON.get(), 1);
		// While the longsword is in use a melee hit returns false, yet damage from a
		// ThrownWeaponEntity still lands.
		skeleton.startUsingItem(InteractionHand.MAIN_HAND);
		assertFalse(skeleton.hurtServer(level, new DamageSource(player, player), 5));
		assertTrue(skeleton.hurtServer(level, new DamageSource(new ThrownWeaponEntity(level, ItemStack.EMPTY), player), 5));
		assertTrue(((ToolAction.IToolActionItem) sword.getItem()).canPerformToolAction(sword, ToolAction.get("shield_block")));
		assertFalse(((ToolAction.IToolActionItem) ModItems.SPEAR_IRON.get()).canPerformToolAction(sword, ToolAction.SHIELD_BLOCK));
	}

	@Test
	void disruptedEntitiesCannotTeleport()
	{
		var pearler = new ServerPlayer(level);
		// Only an active ENDER_DISRUPTION cancels: the same player passes before the effect is
		// added, and a zombie without it passes a chorus teleport.
		assertFalse(post(new EntityTeleportEvent.EnderPearl(pearler)).isCanceled());
		pearler.addEffect(new MobEffectInstance(ModMobEffects.ENDER_DISRUPTION.get(), 100));
		assertTrue(post(new EntityTeleportEvent.EnderPearl(pearler)).isCanceled());
		assertTrue(post(new EntityTeleportEvent.EnderEntity(pearler)).isCanceled());
		assertTrue(post(new EntityTeleportEvent.ChorusFruit(pearler)).isCanceled());
		assertFalse(post(new EntityTeleportEvent.ChorusFruit(mob(EntityType.ZOMBIE))).isCanceled());
	}

	@Test
	void decapitatingKillsDropTheHead()
	{
		// The longsword kill drops no head, while battleaxe kills drop the vanilla zombie head and
		// the mod's blaze head.
		hold(player, EquipmentSlot.MAINHAND, ModItems.LONGSWORD_IRON.get(), 1);
		mob(EntityType.ZOMBIE).die(new DamageSource(player, player));
		assertFalse(dropped(Items.ZOMBIE_HEAD));
		hold(player, EquipmentSlot.MAINHAND, ModItems.BATTLEAXE_IRON.get(), 1);
		mob(EntityType.ZOMBIE).die(new DamageSource(player, player));
		mob(EntityType.BLAZE).die(new DamageSource(player, player));
		assertTrue(dropped(Items.ZOMBIE_HEAD));
		assertTrue(dropped(ModItems.BLAZE_HEAD.get()));
		// The listener cancels every later death on the shared bus and is never removed here;
		// after the canceled creeper death, no killing weapon is held.
		NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> event.setCanceled(true));
		mob(EntityType.CREEPER).die(new DamageSource(player, player));
		assertTrue(CommonEventHandler.getKillingWeapon().isEmpty());
	}

	@Test
	void spearReachComesAndGoesWithTheMainHand()
	{
		var range = player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
		var spear = new ItemStack(ModItems.SPEAR_IRON.get());
		// Two identical main-hand equips and an off-hand unequip leave 4.0, one bonus over the 3.0
		// base: the bonus is added once and only main-hand changes count.
		post(new LivingEquipmentChangeEvent(player, EquipmentSlot.MAINHAND, ItemStack.EMPTY, spear));
		post(new LivingEquipmentChangeEvent(player, EquipmentSlot.MAINHAND, ItemStack.EMPTY, spear));
		post(new LivingEquipmentChangeEvent(player, EquipmentSlot.OFFHAND, spear, ItemStack.EMPTY));
		assertEquals(4.0, range.getValue());
		post(new LivingEquipmentChangeEvent(player, EquipmentSlot.MAINHAND, spear, ItemStack.EMPTY));
		assertEquals(3.0, range.getValue());
	}

	static ItemStack quiverIn(ServerPlayer owner, boolean worn)
	{
		var quiver = new ItemStack(ModItems.QUIVER_ARROW_SMALL.get());
		// A worn quiver goes into Curios' back slot 0, a carried one into inventory slot 5.
		if (worn)
			CuriosApi.getCuriosInventory(owner).orElseThrow().setEquippedCurio("back", 0, quiver);
		else
			owner.getInventory().setItem(5, quiver);
		return quiver;
	}

	@Test
	void pickedUpArrowsFillTheWornQuiverFirst()
	{
		var picker = new ServerPlayer(level);
		// Curios counts as loaded only while it sits in this shared list.
		ModList.get().getLoadedMods().add("curios");
		var carried = quiverIn(picker, false);
		var worn = quiverIn(picker, true);
		var arrows = new ItemEntity(level, 0, 0, 0, new ItemStack(Items.ARROW, 300));
		post(new ItemEntityPickupEvent.Pre(picker, arrows));
		// 300 minus the 44 left is 256, four slots of 64, with slot 3 full; the carried quiver
		// stays empty while a worn one exists.
		assertEquals(44, arrows.getItem().getCount());
		assertEquals(64, ModCapabilities.getQuiver(worn).getStackInSlot(3).getCount());
		assertTrue(ModCapabilities.getQuiver(carried).getStackInSlot(0).isEmpty());
		// With Curios gone, the second pickup takes all of the remaining 44 arrows.
		ModList.get().getLoadedMods().remove("curios");
		post(new ItemEntityPickupEvent.Pre(picker, arrows));
		assertTrue(arrows.getItem().isEmpty());
		var sword = new ItemEntity(level, 0, 0, 0, new ItemStack(ModItems.LONGSWORD_IRON.get()));
		post(new ItemEntityPickupEvent.Pre(picker, sword));
		assertEquals(1, sword.getItem().getCount());
	}

	static int pools(String table)
	{
		// A fresh empty table per call makes the pool count exactly what handlers added for that
		// id.
		return post(new LootTableLoadEvent(Identifier.parse(table), new LootTable(), null)).getTable().getPools().size();
	}

	@Test
	void onlyTheDungeonChestGetsThePoolWhileEnabled()
	{
		assertEquals(1, pools("chests/simple_dungeon"));
		assertEquals(0, pools("chests/igloo_chest"));
		// Toggled on the field directly, not through reloadConfig.
		Config.addChestLoot = false;
		assertEquals(0, pools("chests/simple_dungeon"));
		Config.addChestLoot = true;
	}

	@Test
	void anvilCoatsOilableWeaponsOnly()
	{
		var oilStack = new ItemStack(ModItems.WEAPON_OIL.get());
		// The output is a coated copy with the oil's ENDER effect and Config.oilUses uses, for a
		// combined cost of 2.
		var update = post(new AnvilUpdateEvent(new ItemStack(ModItems.SPEAR_IRON.get()), oilStack));
		assertEquals(ModOilEffects.ENDER.get(), oil(update.getOutput()).getEffect());
		assertEquals(Config.oilUses, oil(update.getOutput()).getUses());
		assertEquals(2, update.getXpCost() + update.getMaterialCost());
		assertTrue(post(new AnvilUpdateEvent(new ItemStack(Items.ARROW), oilStack)).getOutput().isEmpty());
	}

	@Test
	void rightClickWithOilCoatsTheOtherHandsWeapon()
	{
		var clicker = new ServerPlayer(level);
		var oilStack = hold(clicker, EquipmentSlot.OFFHAND, ModItems.WEAPON_OIL.get(), 2);
		// Oil alone in the off hand passes uncanceled; with a main-hand sword the same click
		// succeeds, cancels, coats the sword and uses one oil, 2 to 1.
		var click = post(new PlayerInteractEvent.RightClickBlock(clicker, InteractionHand.OFF_HAND, new BlockPos(0, 0, 0)));
		assertEquals(InteractionResult.PASS, click.getCancellationResult());
		assertFalse(click.isCanceled());
		var sword = hold(clicker, EquipmentSlot.MAINHAND, ModItems.LONGSWORD_IRON.get(), 1);
		click = post(new PlayerInteractEvent.RightClickBlock(clicker, InteractionHand.OFF_HAND, new BlockPos(0, 0, 0)));
		assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
		assertTrue(click.isCanceled() && oil(sword).isOiled());
		assertEquals(1, oilStack.getCount());
	}

	@Test
	void brewingAwardsTheStatByCount()
	{
		post(new PlayerBrewedPotionEvent(player, new ItemStack(Items.ARROW, 3)));
		assertEquals(3, player.getStat(ModStats.POTIONS_BREWED.get()));
	}

	static String failure(String command, CommandSourceStack source)
	{
		return assertThrows(CommandSyntaxException.class, () -> host.commands.execute(command, source)).getMessage();
	}

	@Test
	void oilCommandCoatsTheHeldWeaponOrFails() throws Exception
	{
		var commander = new ServerPlayer(level);
		// Level 2 reaches the oil command; level 0 fails the node requirement, so no child matches
		// and the dispatcher reports an unknown command.
		var source = new CommandSourceStack(commander, 2);
		var axe = hold(commander, EquipmentSlot.MAINHAND, ModItems.BATTLEAXE_IRON.get(), 1);
		assertEquals(1, host.commands.execute("spartanweaponry oil spartanweaponry:ender 7", source));
		assertEquals(7, oil(axe).getUses());
		// fire is not registered, so this fails with oil_effect.unknown, although the first test's
		// registry lookup of fire falls back to NONE.
		assertTrue(failure("spartanweaponry oil spartanweaponry:fire 7", source).contains("oil_effect.unknown"));
		hold(commander, EquipmentSlot.MAINHAND, Items.ARROW, 1);
		assertTrue(failure("spartanweaponry oil spartanweaponry:ender 7", source).contains("not_oilable"));
		assertTrue(failure("spartanweaponry oil spartanweaponry:ender 7", new CommandSourceStack(commander, 0)).contains("Unknown"));
	}

	@Test
	void accessQuiverPacketOpensTheQuiverAndShiftClickMovesArrows()
	{
		var opener = new ServerPlayer(level);
		var quiver = ModCapabilities.getQuiver(quiverIn(opener, false));
		opener.getInventory().setItem(9, new ItemStack(Items.ARROW, 10));
		Minecraft.getInstance().player = opener;
		// The client player is set to opener before sending, and the opened menu is read from
		// opener.containerMenu.
		ClientPacketDistributor.sendToServer(new AccessQuiverPacket());
		var menu = (QuiverMenu) opener.containerMenu;
		// 4 + 9 reads as four quiver slots followed by inventory slot 9, where the arrows are; it
		// moves all 10 into quiver slot 0, and moving slot 0 back puts them in inventory slot 35.
		menu.quickMoveStack(opener, 4 + 9);
		assertEquals(10, quiver.getStackInSlot(0).getCount());
		menu.quickMoveStack(opener, 0);
		assertEquals(10, opener.getInventory().getItem(35).getCount());
		assertTrue(quiver.getStackInSlot(0).isEmpty());
	}

	@Test
	void dispensedKnifeHurtsWhatItHitsAndDropsBack()
	{
		var knives = new ItemStack(ModItems.THROWING_KNIFE_IRON.get(), 2);
		// The knife's registered dispense behaviour takes one knife, 2 to 1, and spawns a
		// ThrownWeaponEntity in the level.
		DispenserBlock.DISPENSER_REGISTRY.get(knives.getItem()).dispense(new BlockSource(level, new BlockPos(0, 64, 0)), knives);
		var knife = (ThrownWeaponEntity) level.getAllEntities().stream().filter(entity -> entity instanceof ThrownWeaponEntity).findFirst().orElseThrow();
		var piglin = mob(EntityType.PIGLIN);
		// The hit leaves the piglin at 16 health, and the knife entity is removed and dropped as
		// an item.
		knife.onHitEntity(new EntityHitResult(piglin));
		assertEquals(16, piglin.getHealth());
		assertEquals(1, knives.getCount());
		assertTrue(knife.isRemoved() && dropped(ModItems.THROWING_KNIFE_IRON.get()));
	}
}
