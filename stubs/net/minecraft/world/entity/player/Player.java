// Stand-in, not Minecraft's code.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity
{
	private final Inventory inventory = new Inventory();
	private final Map<Identifier, Integer> stats = new HashMap<>();
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public void awardStat(Identifier stat, int amount) { stats.merge(stat, amount, Integer::sum); }
	public int getStat(Identifier stat) { return stats.getOrDefault(stat, 0); }
}
