// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
public class LivingShieldBlockEvent extends LivingEvent
{
	private final DamageSource source;
	private boolean blocked;
	/**
	 * Blocked damage argument is discarded here.
	 */
	public LivingShieldBlockEvent(LivingEntity entity, DamageSource source, float blockedDamage, boolean blocked) { super(entity); this.source = source; this.blocked = blocked; }
	public DamageSource getDamageSource() { return source; }
	public boolean getBlocked() { return blocked; }
	public void setBlocked(boolean blocked) { this.blocked = blocked; }
}
