// Stand-in, not Curios' code.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
public final class CuriosApi
{
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
	/**
	 * Always present here, creating an empty handler for any entity, unlike Curios, which gives
	 * empty when the entity has no curio inventory.
	 */
	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler())); }
}
