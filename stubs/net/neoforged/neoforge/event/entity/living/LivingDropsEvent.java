// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event.entity.living;
import java.util.Collection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.ICancellableEvent;
public class LivingDropsEvent extends LivingEvent implements ICancellableEvent
{
	/**
	 * Drops are discarded; there is no getDrops.
	 */
	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) { super(entity); }
}
