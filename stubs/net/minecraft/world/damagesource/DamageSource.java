// Stand-in, not Minecraft's code.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
public record DamageSource(Entity getDirectEntity, Entity getEntity)
{
	public ItemStack getWeaponItem() { return getDirectEntity == null ? null : getDirectEntity.getWeaponItem(); }
}
