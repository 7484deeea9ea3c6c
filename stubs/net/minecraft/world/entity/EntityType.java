// Stand-in, not Minecraft's code.
package net.minecraft.world.entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity>
{
	public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>();
	public static final EntityType<LivingEntity> SKELETON = new EntityType<>();
	public static final EntityType<LivingEntity> CREEPER = new EntityType<>();
	public static final EntityType<LivingEntity> PIGLIN = new EntityType<>();
	public static final EntityType<LivingEntity> WITHER_SKELETON = new EntityType<>();
	public static final EntityType<LivingEntity> BLAZE = new EntityType<>();
	public static final EntityType<Player> PLAYER = new EntityType<>();
	public static final EntityType<ItemEntity> ITEM = new EntityType<>();
	public EntityType() {}
	/**
	 * Ignores the factory, so this type cannot create entities, unlike the game.
	 */
	public EntityType(EntityFactory<T> factory) {}
	public interface EntityFactory<T extends Entity>
	{
		T create(EntityType<T> type, Level level);
	}
}
