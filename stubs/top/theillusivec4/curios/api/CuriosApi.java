// Stand-in for the Curios API: one curios inventory per living entity; not the real code.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi
{
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity)
	{
		return Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
	}
}
