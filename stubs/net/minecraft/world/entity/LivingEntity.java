// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.event.entity.living.*;
public class LivingEntity extends Entity
{
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private ItemStack useItem = ItemStack.EMPTY;
	private float health = 20;
	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getWeaponItem() { return getMainHandItem(); }
	public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
	public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
	public AttributeInstance getAttribute(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
	public ItemStack getUseItem() { return useItem; }
	/**
	 * Any item being used counts as blocking; the game checks that the item can block.
	 */
	public boolean isBlocking() { return !useItem.isEmpty(); }
	public float getHealth() { return health; }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount)
	{
		var incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled() || isBlocking() && NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(this, source, incoming.getAmount(), true)).getBlocked())
			return false;
		// No armor, cooldown or invulnerability applies to the damage here, unlike the game.
		health -= incoming.getAmount();
		if (health <= 0)
			die(source);
		return true;
	}
	public void die(DamageSource source)
	{
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			return;
		// Starts from an empty drop list; the game rolls the entity's loot table before modifiers
		// run.
		var loot = new ObjectArrayList<ItemStack>();
		var context = new LootContext(Map.of(LootContextParams.THIS_ENTITY, this));
		for (var modifier : LootModifierManager.MODIFIERS)
			loot = modifier.apply(loot, context);
		var drops = new ArrayList<ItemEntity>();
		loot.forEach(stack -> drops.add(new ItemEntity(level(), getX(), getY(), getZ(), stack)));
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled())
			drops.forEach(level()::addFreshEntity);
		discard();
	}
}
