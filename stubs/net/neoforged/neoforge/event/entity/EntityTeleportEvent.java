// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event.entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
public abstract class EntityTeleportEvent extends Event implements ICancellableEvent
{
	private final Entity entity;
	protected EntityTeleportEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
	public static class EnderEntity extends EntityTeleportEvent
	{
		public EnderEntity(LivingEntity entity) { super(entity); }
		public LivingEntity getEntityLiving() { return (LivingEntity) getEntity(); }
	}
	public static class EnderPearl extends EntityTeleportEvent
	{
		public EnderPearl(ServerPlayer player) { super(player); }
		public ServerPlayer getPlayer() { return (ServerPlayer) getEntity(); }
	}
	public static class ChorusFruit extends EntityTeleportEvent
	{
		public ChorusFruit(LivingEntity entity) { super(entity); }
		public LivingEntity getEntityLiving() { return (LivingEntity) getEntity(); }
	}
}
